package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Computes an ad response's tracking id: its view receipt, encoded URL-safe.
 */
public final class TrackingIdInitializer extends Lambda<String> implements Function0<String> {
    public final AdResponsePayload payload;

    public TrackingIdInitializer(AdResponsePayload payload) {
        super(0);
        this.payload = payload;
    }

    @Override
    public String invoke() {
        // Reads viewReceipt when invoked, not when built, so the receipt present at that moment is
        // encoded.
        return AdResponsePayload.encodeFor(payload, payload.viewReceipt);
    }
}
