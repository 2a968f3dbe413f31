package unnamed;

/**
 * An ad source's entry for a session: the ad server's parsed answer once it has come, or null.
 */
public final class AdEntry {
    public final AdSession session;
    public AdResponsePayload responsePayload;

    public AdEntry(AdSession session) {
        this.session = session;
    }

    public final AdSession getSession() {
        return session;
    }

    public final AdResponsePayload getResponsePayload() {
        return responsePayload;
    }

    public final void setResponsePayload(AdResponsePayload responsePayload) {
        this.responsePayload = responsePayload;
    }
}
