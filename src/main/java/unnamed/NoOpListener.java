/*
 * Implements the ad request callback with empty methods, so the single shared INSTANCE discards
 * every onAdsReceived and onRequestStarted call.
 */
package unnamed;

import java.util.List;

public final class NoOpListener implements AdRequestCallback {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void onAdsReceived( String id,  AdProduct kind,  byte[] payload,  String cause,  AdSession carrier,  EventType encoding,  List<AdResponsePayload> options) {
        // no-op
    }

    @Override
    public void onRequestStarted() {
        // no-op
    }
}
