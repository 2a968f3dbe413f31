package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Rebuilds a peer chain as a path from the leaf to a trusted issuer, following issuers instead of
 * trusting the order the peer sent.
 */
public final class CertificateChainCleaner extends AbstractChainCleaner {
    public final TrustRootFinder trustRootIndex;

    public CertificateChainCleaner( TrustRootFinder trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> cleanChain( List<Certificate> chain,  String hostname) throws SSLPeerUnverifiedException {
        // The leaf must be first; an empty chain makes removeFirst throw NoSuchElementException.
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        // At most 9 issuer steps are tried, which bounds the work on long or looping chains.
        followIssuerChain:
        for (int c = 0; c < 9; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

            // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to
            // the end of the chain unless it's the only certificate in the chain. (Because that's the
            // certificate we started with!.
            X509Certificate trustedCert = trustRootIndex.findTrustRoot(toVerify);
            if (trustedCert != null) {
                // A leaf that is itself the trusted cert is not added twice, so a one-cert chain
                // stays one cert long.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // Only a self-signed trusted cert ends the walk; a trusted intermediate keeps the
                // search going toward its root.
                if (verifySignature(trustedCert, trustedCert)) {
                    return result; // The self-signed cert is a root CA. We're done.
                }
                foundTrustedCertificate = true;
                continue;
            }

            // Search for a certificate in the chain that signed this cert and take it out of the queue.
            for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                 X509Certificate signingCert = (X509Certificate) i.next();
                if (verifySignature(toVerify, signingCert)) {
                    i.remove();
                    result.add(signingCert);
                    continue followIssuerChain;
                }
            }

            // No signer left in the given chain: accept it only if a trusted cert was already found.
            if (foundTrustedCertificate) return result;

            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed "
                    + toVerify);
        }

        // The chain is too long.
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    /**
     * Returns true only when the issuer name matches the signer's subject and the signature checks
     * with the signer's public key; any verify failure gives false.
     */
    public final boolean verifySignature( X509Certificate toVerify,  X509Certificate signingCert) {
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) return false;
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch ( GeneralSecurityException verifyFailed) {
            return false;
        }
    }

    /**
     * Cleaners compare equal when their trust indexes are equal, matching hashCode.
     */
    @Override public boolean equals( Object other) {
        if (other == this) return true;
        return other instanceof CertificateChainCleaner
                && ((CertificateChainCleaner) other).trustRootIndex.equals(trustRootIndex);
    }

    @Override public int hashCode() {
        return trustRootIndex.hashCode();
    }
}
