package unnamed;

import java.security.cert.X509Certificate;

/** Finds the trusted certificate that signed a certificate. */
public interface TrustRootFinder {
  /** Returns the trusted certificate that issued and signed {@code cert}, or null. */
  X509Certificate findTrustRoot(X509Certificate cert);
}
