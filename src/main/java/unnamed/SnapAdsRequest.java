package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An ad request as it goes over the network: the product, the endpoint, the headers, the body
 * (the serialized request message), the method, the timeout and the request type.
 */
public final class SnapAdsRequest {
    public final AdProduct adProduct;
    public final String url;
    public final Map<String, String> headers;
    public final byte[] body;
    public final String method;
    public final long timeoutSeconds;
    public final String requestType;

    public SnapAdsRequest(AdProduct adProduct, String url, Map<String, String> headers, byte[] body, String method,
            long timeoutSeconds, String requestType) {
        this.adProduct = adProduct;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.method = method;
        this.timeoutSeconds = timeoutSeconds;
        this.requestType = requestType;
    }

    /** Bit 2 of mask gives no headers, bit 4 a POST. */
    public SnapAdsRequest(AdProduct adProduct, String url, Map<String, String> headers, byte[] body, String method,
            long timeoutSeconds, String requestType, int mask, DefaultConstructorMarker marker) {
        // Mask 4 (bit 2) replaces the headers with an empty map, and mask 16 (bit 4) replaces the
        // method with "POST". For example, mask 20 does both. No other bit changes anything here,
        // and marker is never read.
        this(adProduct, url, (mask & 4) != 0 ? Collections.<String, String>emptyMap() : headers, body,
                (mask & 16) != 0 ? "POST" : method, timeoutSeconds, requestType);
    }

    public final AdProduct getAdProduct() {
        return adProduct;
    }

    public final String getUrl() {
        return url;
    }

    public final Map<String, String> getHeaders() {
        return headers;
    }

    public final byte[] getBody() {
        return body;
    }

    public final String getMethod() {
        return method;
    }

    public final long getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public final String getRequestType() {
        return requestType;
    }
}
