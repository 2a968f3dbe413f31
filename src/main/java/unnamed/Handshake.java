/*
 * Immutable snapshot of a TLS session: its protocol version, cipher suite, and peer and local
 * certificate lists. get reads these from an SSLSession and throws IllegalStateException when the
 * session reports no cipher suite or no protocol. An unverified peer or absent local certificates
 * become empty lists rather than null. equals and hashCode both cover all four fields.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * A record of a TLS handshake: the TLS version, the cipher suite, and the certificates
 * of the remote peer and of this peer.
 */
public final class Handshake {
    public final TlsVersion tlsVersion;

    public final CipherSuite cipherSuite;

    public final List<Certificate> peerCertificates;

    public final List<Certificate> localCertificates;

    public Handshake(TlsVersion tlsVersion, CipherSuite cipherSuite, List<Certificate> peerCertificates,
            List<Certificate> localCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.peerCertificates = peerCertificates;
        this.localCertificates = localCertificates;
    }

    /** Returns a handshake for {@code session}. */
    public static Handshake get(SSLSession session) {
        String cipherSuiteString = session.getCipherSuite();
        if (cipherSuiteString == null) {
            throw new IllegalStateException("cipherSuite == null");
        }

        // The cipher suite is checked and parsed before the protocol, so a session lacking both
        // fails with the cipher suite message.
        CipherSuite cipherSuite = CipherSuite.forJavaName(cipherSuiteString);

        String tlsVersionString = session.getProtocol();
        if (tlsVersionString == null) {
            throw new IllegalStateException("tlsVersion == null");
        }

        TlsVersion tlsVersion = TlsVersion.forJavaName(tlsVersionString);

        Certificate[] peerCertificates = null;
        try {
            peerCertificates = session.getPeerCertificates();
        } catch (SSLPeerUnverifiedException e) {
            // An unverified peer is treated as having no certificates.
        }
        List peerCertificatesList = peerCertificates != null
                ? CertificateList.of(peerCertificates)
                : Collections.emptyList();

        // SSLSession returns null here when no local certificates were sent, which becomes an
        // empty list below.
        Certificate[] localCertificates = session.getLocalCertificates();
        List localCertificatesList = localCertificates != null
                ? CertificateList.of(localCertificates)
                : Collections.emptyList();

        return new Handshake(tlsVersion, cipherSuite, peerCertificatesList, localCertificatesList);
    }

    /** Returns the cipher suite used for the connection. */
    public CipherSuite cipherSuite() {
        return cipherSuite;
    }

    /** Returns a possibly-empty list of certificates that identify the remote peer. */
    public List<Certificate> peerCertificates() {
        return peerCertificates;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Handshake)) {
            return false;
        }
        Handshake that = (Handshake) other;
        // The fields of this instance are dereferenced, so a Handshake built with null fields
        // through the public constructor throws here.
        return tlsVersion.equals(that.tlsVersion)
                && cipherSuite.equals(that.cipherSuite)
                && peerCertificates.equals(that.peerCertificates)
                && localCertificates.equals(that.localCertificates);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, so equal handshakes get equal hash
        // codes.
        int result = 17;
        result = 31 * result + tlsVersion.hashCode();
        result = 31 * result + cipherSuite.hashCode();
        result = 31 * result + peerCertificates.hashCode();
        result = 31 * result + localCertificates.hashCode();
        return result;
    }
}
