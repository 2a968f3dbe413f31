package unnamed;

import java.util.Map;

/**
 * Makes the responses that stand for failed exchanges.
 */
public abstract class NotificationFactory {
    /** The response of an exchange with url that failed with error and code (0 for none). */
    public static SnapAdsResponse fromError(SnapAdsResponse.Companion companion, String url, int code, Throwable error,
            Map<String, String> headers) {
        return new SnapAdsResponse(url, code, null, error);
    }

    /** Bit 3 of mask gives no headers. */
    public static SnapAdsResponse fromError$default(SnapAdsResponse.Companion companion, String url, int code,
            Throwable error, Map<String, String> headers, int mask, Object marker) {
        // When bit 3 is set, the caller left headers out and null is passed on in its place.
        return fromError(companion, url, code, error, (mask & 8) != 0 ? null : headers);
    }
}
