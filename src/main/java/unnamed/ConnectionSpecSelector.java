package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

/**
 * Picks a connection spec compatible with a socket and decides whether a failed
 * TLS connection may be retried with a later spec.
 */
public final class ConnectionSpecSelector {
    public final List<ConnectionSpec> connectionSpecs;
    /**
     * Index just past the last chosen spec. Later selections and compatibility checks look only
     * from here onward, so no spec is tried twice.
     */
    public int nextSpecIndex = 0;
    public boolean isFallback;
    public boolean hasLaterCompatibleSpec;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    /**
     * Configures the supplied socket with the next compatible [ConnectionSpec].
     *
     * @throws UnknownServiceException if no remaining spec is compatible with the socket
     */
    public ConnectionSpec selectConnectionSpec(SSLSocket socket) throws UnknownServiceException {
        ConnectionSpec tlsConfiguration = null;
        // Given specs A, B and C where only A and C fit the socket, the first call picks A and
        // sets nextSpecIndex to 1. After a failure, the next call skips B, picks C and leaves
        // nextSpecIndex at 3.
        for (int i = nextSpecIndex, size = connectionSpecs.size(); i < size; i++) {
            ConnectionSpec connectionSpec = connectionSpecs.get(i);
            if (connectionSpec.isCompatible(socket)) {
                tlsConfiguration = connectionSpec;
                nextSpecIndex = i + 1;
                break;
            }
        }

        if (tlsConfiguration == null) {
            throw new UnknownServiceException("Unable to find acceptable protocols." + " isFallback=" + isFallback + ", modes=" + connectionSpecs + ", supported protocols=" + Arrays.toString(socket.getEnabledProtocols()));
        }

        // Computed before the socket is configured so connectionFailed can tell whether a retry
        // remains. In the example above it is true after A and false after C.
        hasLaterCompatibleSpec = isCompatibleSpecAfter(socket);

        // isFallback is false on the first attempt and true on every attempt after a failure.
        ConnectionBridge.instance.configureSslSocket(tlsConfiguration, socket, isFallback);
        return tlsConfiguration;
    }

    /**
     * Records a failed connection attempt. Returns true if the connection may be retried
     * with a later connection spec.
     */
    public boolean connectionFailed(IOException e) {
        // Any future attempt to connect using this strategy will be a fallback attempt.
        isFallback = true;

        // These checks run in order. Only SSL handshake or protocol failures not excluded here
        // lead to a retry.
        if (!hasLaterCompatibleSpec) {
            return false; // We've already exhausted all the specs.
        } else if (e instanceof ProtocolException) {
            return false;
        } else if (e instanceof InterruptedIOException) {
            // Problem was a time out.
            return false;
        } else if (e instanceof SSLHandshakeException && e.getCause() instanceof CertificateException) {
            // Expired, revoked, bad key, etc.
            return false;
        } else if (e instanceof SSLPeerUnverifiedException) {
            // A peer that fails verification would fail the same way with any later spec, so it is
            // not retried.
            return false;
        }
        // Retry for all other SSL failures.
        return e instanceof SSLHandshakeException || e instanceof SSLProtocolException;
    }

    /**
     * True if any spec from nextSpecIndex onward fits the socket; nextSpecIndex itself is left
     * unchanged.
     */
    public final boolean isCompatibleSpecAfter(SSLSocket socket) {
        for (int i = nextSpecIndex, size = connectionSpecs.size(); i < size; i++) {
            if (connectionSpecs.get(i).isCompatible(socket)) {
                return true;
            }
        }
        return false;
    }
}
