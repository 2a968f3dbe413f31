/*
 * Builds the outgoing ad request from a request message. Every item timing gets the same clock
 * reading, the inventory cache duration and the endpoint held when apply runs. The message is then
 * stored with the response listener under that endpoint and serialized once. The bytes are wrapped
 * in a SnapAdsRequest with the product, a timeout derived from all sessions and the first
 * session's request info.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AdRequestBuilder2<T, R> implements Function<AdRequestMessage, SnapAdsRequest> {
    public final AdResolver adResolver;
    public final List adSessions;
    public final List itemHolders;
    public final ObjectRef endpoint;
    public final EventLogger petraLogger;
    public final AdProduct adProduct;

    public AdRequestBuilder2(AdResolver adResolver, List adSessions, List itemHolders, ObjectRef endpoint, EventLogger petraLogger, AdProduct adProduct) {
        this.adResolver = adResolver;
        this.adSessions = adSessions;
        this.itemHolders = itemHolders;
        this.endpoint = endpoint;
        this.petraLogger = petraLogger;
        this.adProduct = adProduct;
    }

    @Override
    public final SnapAdsRequest apply(AdRequestMessage adRequestInput) {
        // One clock reading is shared by the whole loop, so every timing in one request carries
        // the same timestamp.
        long currentTimeMillis = AdResolver.clockOf(this.adResolver).currentTimeMillis();
        int i = 0;
        for (Object obj : this.adSessions) {
            int i2 = i + 1;
            if (i >= 0) {
                RequestItem adSession = (RequestItem) obj;
                // itemHolders is read by the same index as adSessions, so it needs at least as
                // many entries or get throws; items whose timing is null are skipped.
                ItemTiming event = ((RequestEntry) this.itemHolders.get(i)).getTiming();
                if (event != null) {
                    event.setRequestTimestamp(Long.valueOf(currentTimeMillis));
                    event.setDuration(Long.valueOf(AdResolver.inventoryCacheOf(this.adResolver).getDuration()));
                    event.setSource((String) this.endpoint.element);
                }
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        ResponseListener requestStore = (ResponseListener) AdResolver.responseListenerOf(this.adResolver).get();
        String str = (String) this.endpoint.element;
        requestStore.store(str, adRequestInput);
        byte[] serialize = Message3.toByteArray(adRequestInput);
        EventLogger petraLogger = this.petraLogger;
        // Payload size is logged and sampled as a metric only when petraLogger is non-null.
        if (petraLogger != null) {
            AdResolver.loggerOf(this.adResolver).ads("AdResolver", "Petra request payload size = " + serialize.length);
            AdResolver.metricsSinkOf(this.adResolver).addSample(AdMetric.PETRA_REQUEST_SIZE, serialize.length);
        }
        // get(0) needs adSessions to hold at least one session.
        return new SnapAdsRequest(this.adProduct, (String) this.endpoint.element, null, serialize, null, this.adResolver.getRequestTimeoutSeconds(this.adSessions), ((RequestItem) this.adSessions.get(0)).getRequestInfo().getValue(), 20, null);
    }
}
