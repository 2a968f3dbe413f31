package unnamed;

import java.util.List;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Logs an ad request as it goes out to its endpoint.
 */
public final class RequestStart implements Consumer<AdRequestMessage> {
    public final AdResolver resolver;
    public final List<RequestItem> requestItems;
    public final boolean isForFirstDisplay;
    /**
     * A shared holder whose element is read at each accept, so it logs the endpoint current at
     * send time.
     */
    public final ObjectRef<String> endpoint;

    public RequestStart(AdResolver resolver, List<RequestItem> requestItems, boolean isForFirstDisplay, ObjectRef<String> endpoint) {
        this.resolver = resolver;
        this.requestItems = requestItems;
        this.isForFirstDisplay = isForFirstDisplay;
        this.endpoint = endpoint;
    }

    @Override
    public final void accept(AdRequestMessage request) {
        // Logs the endpoint, the item count and a first-display marker, for example "x items=3
        // first display".
        AdResolver.eventLoggerOf(resolver).log("ad_request", endpoint.element + " items=" + requestItems.size()
                + (isForFirstDisplay ? " first display" : ""));
    }
}
