package unnamed;

/**
 * Hears of ad server answers with the event they belong to, and of messages with their payloads.
 */
public interface AdListener {
    /**
     * Gets each response together with the event type it belongs to.
     */
    void onEvent(SnapAdsResponse response, EventType type);

    void onMessage(String message, EncryptedPayload data);
}
