package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Keeps idle connections so that calls to the same address reuse them. */
public final class ConnectionPool {
  private final List<Connection> idle = new ArrayList<>();
  /** The failure of the last connect that failed, or null. */
  public Result2<?> connectionPool;

  /** Returns an idle connection to {@code address}, or opens one. */
  public Connection connect(Address address, Call call, Http2Settings settings) {
    // Search and removal share one lock, so two callers never take the same idle connection.
    synchronized (this) {
      for (Iterator<Connection> i = idle.iterator(); i.hasNext(); ) {
        Connection connection = i.next();
        if (connection.address.isSame(address) && isReusable(connection)) {
          i.remove();
          return connection;
        }
      }
    }
    // Opened outside the lock, so a slow connect does not hold up other callers.
    return new Connection(address, openSocket(address, call), settings);
  }

  public Socket openSocket(Address address, Call call) {
    // A canceled call opens no socket.
    if (call != null && call.isCanceled()) throw IoUtil.sneakyThrow(new IOException("Canceled"));
    try {
      return new Socket(address.host, address.port);
    } catch (IOException e) {
      // The failure is kept in connectionPool before it is thrown on.
      connectionPool = Result2.failure(e);
      throw IoUtil.sneakyThrow(e);
    }
  }

  public boolean isReusable(Connection connection) {
    return !connection.socket.isClosed() && !connection.socket.isInputShutdown()
        && !connection.socket.isOutputShutdown();
  }

  /** Takes back a connection: it stays for reuse if it can be reused, else it is closed. */
  public void release(Connection connection) {
    // Checked before locking; a closed or half-shut socket never goes back into idle.
    if (isReusable(connection)) {
      synchronized (this) {
        idle.add(connection);
      }
      return;
    }
    try {
      // A failure to close is ignored, since the connection is dropped either way.
      connection.socket.close();
    } catch (IOException ignored) {
    }
  }
}
