package unnamed;

import java.net.Socket;

/** An open socket to an address, with the HTTP/2 settings it was made with. */
public final class Connection {
  public final Address address;
  public final Socket socket;
  /**
   * Fixed at creation; a connection the pool hands out again keeps these settings.
   */
  public final Http2Settings settings;

  public Connection(Address address, Socket socket, Http2Settings settings) {
    this.address = address;
    this.socket = socket;
    this.settings = settings;
  }
}
