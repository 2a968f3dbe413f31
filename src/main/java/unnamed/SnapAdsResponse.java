package unnamed;

/**
 * The ad server's answer to an ad request: the endpoint, the status code, the body, and the error
 * when the exchange failed.
 */
public final class SnapAdsResponse {
    /**
     * Has no members.
     */
    public static final Companion Companion = new Companion();

    public final String url;
    public final int code;
    public final byte[] data;
    public final Throwable exception;

    public SnapAdsResponse(String url, int code, byte[] data, Throwable exception) {
        this.url = url;
        this.code = code;
        this.data = data;
        this.exception = exception;
    }

    public final String getUrl() {
        return url;
    }

    public final int getCode() {
        return code;
    }

    public final byte[] getData() {
        return data;
    }

    public final Throwable getException() {
        return exception;
    }

    /** A 2xx answer of an exchange that did not fail. */
    public final boolean isSuccessful() {
        // Only codes 200 through 299 count, and only when no exception is set. For example, 204
        // passes but a 200 with an exception does not.
        return exception == null && code >= 200 && code < 300;
    }

    @Override
    public String toString() {
        // Leaves out data, so the body is not printed.
        return "SnapAdsResponse(url=" + url + ", code=" + code + ", exception=" + exception + ")";
    }

    /** Where the ways to make a response hang. */
    public static final class Companion {
    }
}
