/*
 * Shared AdListener whose onEvent and onMessage both do nothing, for use where events can be
 * ignored.
 */
package unnamed;

public final class NoOpAdListener implements AdListener {
    public static final NoOpAdListener INSTANCE = new NoOpAdListener();

    @Override
    public void onEvent(SnapAdsResponse response, EventType type) {

    }

    @Override
    public void onMessage(String message, EncryptedPayload data) {

    }
}
