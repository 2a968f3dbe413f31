package unnamed;

/**
 * One item of a batch ad request: its key, what it asks for, and the request type it is sent as.
 */
public final class RequestItem {
    public final String requestKey;
    public final RequestDetails details;
    /**
     * The request type as a StringValue, such as an event type's name from RequestEntry.of.
     */
    public final StringValue requestInfo;

    public RequestItem(String requestKey, RequestDetails details, StringValue requestInfo) {
        this.requestKey = requestKey;
        this.details = details;
        this.requestInfo = requestInfo;
    }

    public final String getRequestKey() {
        return requestKey;
    }

    public final RequestDetails getDetails() {
        return details;
    }

    public final StringValue getRequestInfo() {
        return requestInfo;
    }

    @Override
    public String toString() {
        // Only the key is printed; the details and the request type are left out.
        return "RequestItem(requestKey=" + requestKey + ")";
    }
}
