package unnamed;

import java.security.cert.Certificate;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;

/** Turns the certificates a peer sent into the chain from its own certificate to a trusted root. */
public abstract class AbstractChainCleaner {
  /**
   * Fails with SSLPeerUnverifiedException when the sent certificates can't be chained to a trusted
   * root.
   */
  public abstract List<Certificate> cleanChain(List<Certificate> chain, String hostname)
      throws SSLPeerUnverifiedException;
}
