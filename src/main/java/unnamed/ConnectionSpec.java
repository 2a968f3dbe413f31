package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.net.ssl.SSLSocket;

/** The TLS versions that a connection may use. */
public final class ConnectionSpec {
  public final List<String> tlsVersions;

  public ConnectionSpec(String... tlsVersions) {
    // Cloned, so a later change to the caller's array does not change this spec.
    this.tlsVersions = Arrays.asList(tlsVersions.clone());
  }

  /** True if the socket has at least one of this spec's TLS versions enabled. */
  public boolean isCompatible(SSLSocket socket) {
    for (String protocol : socket.getEnabledProtocols()) {
      if (tlsVersions.contains(protocol)) return true;
    }
    return false;
  }

  /**
   * Limits the socket to this spec's TLS versions. A fallback also signals that it is one, so a
   * server can refuse a downgrade that an attacker forced.
   */
  public void configure(SSLSocket socket, boolean isFallback) {
    List<String> protocols = new ArrayList<>();
    // Keeps the socket's order; if no version matches, the socket is left with none enabled.
    for (String protocol : socket.getEnabledProtocols()) {
      if (tlsVersions.contains(protocol)) protocols.add(protocol);
    }
    socket.setEnabledProtocols(protocols.toArray(new String[0]));
    // Added only when supported, since SSLSocket rejects enabling a suite it does not support.
    if (isFallback && Arrays.asList(socket.getSupportedCipherSuites()).contains("TLS_FALLBACK_SCSV")) {
      List<String> suites = new ArrayList<>(Arrays.asList(socket.getEnabledCipherSuites()));
      suites.add("TLS_FALLBACK_SCSV");
      socket.setEnabledCipherSuites(suites.toArray(new String[0]));
    }
  }

  @Override public String toString() {
    return "ConnectionSpec(tlsVersions=" + tlsVersions + ")";
  }
}
