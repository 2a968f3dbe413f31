package unnamed;

import java.util.List;

public final class AdRequestBuilder2<T, R> implements Function<AdRequestInput, SnapAdsRequest> {
    public final AdResolver adResolver;
    public final List adSessions;
    public final List itemHolders;
    public final ErrorSource errorSource;
    public final PetraLogger petraLogger;
    public final AdProduct adProduct;

    public AdRequestBuilder2(AdResolver adResolver, List list, List list2, ErrorSource errorSource, PetraLogger petraLogger, AdProduct adProduct) {
        this.adResolver = adResolver;
        this.adSessions = list;
        this.itemHolders = list2;
        this.errorSource = errorSource;
        this.petraLogger = petraLogger;
        this.adProduct = adProduct;
    }

    @Override
    public final SnapAdsRequest apply(AdRequestInput adRequestInput) {
        // One clock reading is taken up front, so every event in the batch gets the same
        // timestamp.
        long currentTimeMillis = AdResolver.clockOf(this.adResolver).currentTimeMillis();
        int i = 0;
        // Sessions and item holders are paired by index, so itemHolders must be at least as long
        // as adSessions.
        for (Object obj : this.adSessions) {
            int i2 = i + 1;
            // The index goes negative only after more than Integer.MAX_VALUE elements.
            if (i >= 0) {
                AdSession adSession = (AdSession) obj;
                EventRecord event = ((ItemHolder) this.itemHolders.get(i)).getEventRecord();
                if (event != null) {
                    event.setTimestamp(Long.valueOf(currentTimeMillis));
                    event.setDuration(Long.valueOf(AdResolver.inventoryCacheOf(this.adResolver).getDuration()));
                    event.setSource((String) this.errorSource.name);
                }
                i = i2;
            } else {
                CollectionsUtil.throwIndexOverflow();
                throw null;
            }
        }
        RequestStore requestStore = (RequestStore) AdResolver.responseListenerOf(this.adResolver).get();
        String str = (String) this.errorSource.name;
        // The input is stored under the source name before it is serialized.
        requestStore.store(str, adRequestInput);
        byte[] serialize = Message3.serialize(adRequestInput);
        PetraLogger petraLogger = this.petraLogger;
        // The payload size is logged and recorded only when a logger was supplied.
        if (petraLogger != null) {
            AdResolver.loggerOf(this.adResolver).ads("AdResolver", "Petra request payload size = " + serialize.length);
            AdResolver.metricsSinkOf(this.adResolver).record(Metric.PETRA_REQUEST_SIZE, serialize.length);
        }
        // adSessions must not be empty; the first session's request info is used for the whole
        // request.
        return new SnapAdsRequest(this.adProduct, (String) this.errorSource.name, null, serialize, null, this.adResolver.getRequestTimeoutSeconds(this.adSessions), ((AdSession) this.adSessions.get(0)).getRequestInfo().getValue(), 20, null);
    }
}
