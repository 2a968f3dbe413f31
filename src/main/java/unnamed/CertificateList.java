package unnamed;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Certificate lists that nobody can change. */
public final class CertificateList {
  private CertificateList() {
  }

  public static List<Certificate> of(Certificate[] certificates) {
    // Copies the array first, so later changes to it don't show in the list.
    return Collections.unmodifiableList(Arrays.asList(certificates.clone()));
  }
}
