package unnamed;

import java.util.List;

/**
 * Listener that ignores every callback; the shared INSTANCE serves where no listener is needed.
 */
public final class NoOpListener implements RequestListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void onOpen( String id,  RequestKind kind,  byte[] payload,  String cause,  RequestCarrier carrier,  RequestContext encoding,  List<AdResponsePayload> options) {
        // no-op
    }

    @Override
    public void onClosed() {
        // no-op
    }
}
