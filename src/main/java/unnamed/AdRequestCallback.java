/*
 * Listener for an ad request: onRequestStarted marks its start, and onAdsReceived delivers the
 * request id, bytes, session, event type and responses.
 */
package unnamed;

import java.util.List;

public interface AdRequestCallback {
    void onRequestStarted();

    void onAdsReceived(String requestId,
                       AdProduct adProduct,
                       byte[] requestBytes,
                       String clientHash,
                       AdSession session,
                       EventType eventType,
                       List<AdResponsePayload> adResponses);
}
