package unnamed;

/** Where a connection goes: a host and a port. */
public final class Address {
  public final String host;
  public final int port;

  public Address(String host, int port) {
    this.host = host;
    this.port = port;
  }

  /** True if a connection to {@code other} may be shared with this address. */
  public boolean isSame(Address other) {
    // Hosts compare ignoring case and ports exactly. other must not be null.
    return host.equalsIgnoreCase(other.host) && port == other.port;
  }

  @Override public String toString() {
    return host + ":" + port;
  }
}
