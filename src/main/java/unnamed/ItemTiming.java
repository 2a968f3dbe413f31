package unnamed;

/**
 * When an item of an ad request was sent and answered, with the answer's status code, the
 * inventory's cache duration and the endpoint it was sent to; null until known.
 */
public final class ItemTiming {
    public Long requestTimestamp;
    public Long responseTimestamp;
    public Integer statusCode;
    public Long duration;
    public String source;

    /**
     * Every field stays null until set; unboxing a null Long or Integer from these throws
     * NullPointerException.
     */
    public final Long getRequestTimestamp() {
        return requestTimestamp;
    }

    public final void setRequestTimestamp(Long requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
    }

    public final Long getResponseTimestamp() {
        return responseTimestamp;
    }

    public final void setResponseTimestamp(Long responseTimestamp) {
        this.responseTimestamp = responseTimestamp;
    }

    public final Integer getStatusCode() {
        return statusCode;
    }

    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public final void setDuration(Long duration) {
        this.duration = duration;
    }

    public final void setSource(String source) {
        this.source = source;
    }
}
