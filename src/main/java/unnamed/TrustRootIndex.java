/*
 * Indexes CA certificates by subject name, so a certificate's trust root can be found by its
 * issuer name and confirmed with a signature check. The constructor groups the given certificates
 * per subject in the order given. findTrustRoot returns the first CA under the matching subject
 * whose public key verifies the certificate, or null if none does. Equality and hashing depend
 * only on the index contents.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustRootIndex implements TrustRootFinder {

    public final Map<X500Principal, Set<X509Certificate>> index;

    public TrustRootIndex(X509Certificate... caCerts) {
        this.index = new LinkedHashMap<>();

        for (X509Certificate certificate : caCerts) {
            X500Principal subject = certificate.getSubjectX500Principal();
            Set<X509Certificate> entry = index.get(subject);
            if (entry == null) {
                // Several CAs may share one subject; the set keeps each distinct certificate once,
                // in the order given.
                entry = new LinkedHashSet<>(1);
                this.index.put(subject, entry);
            }

            entry.add(certificate);
        }

    }

    @Override
    public X509Certificate findTrustRoot(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        // A certificate whose issuer matches no indexed subject has no trust root here, and null
        // is returned.
        Set<X509Certificate> subjects = this.index.get(issuer);
        if (subjects == null) {
            return null;
        } else {
            for (X509Certificate trustRoot : subjects) {
                PublicKey publicKey = trustRoot.getPublicKey();

                // Any verification error is treated as this candidate not having signed the
                // certificate, so the next candidate is tried.
                try {
                    cert.verify(publicKey);
                    return trustRoot;
                } catch (Exception ignored) {
                }
            }

            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof TrustRootIndex && ((TrustRootIndex) other).index.equals(this.index);
    }

    @Override
    public int hashCode() {
        return this.index.hashCode();
    }
}
