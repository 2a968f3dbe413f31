package unnamed;

import java.util.List;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Sends a built ad request to its endpoint and maps the answer, or the failure, to one result per
 * requested item.
 */
public final class MapResponses<T, R> implements Function<AdRequestMessage, Publisher<? extends AdResult>> {
    public final AdResolver resolver;
    public final List<RequestItem> requestItems;
    public final List<RequestEntry> entries;
    public final ObjectRef<String> endpoint;
    public final ViewContext viewSource;
    public final AdType adType;

    public MapResponses(AdResolver resolver, List<RequestItem> requestItems, List<RequestEntry> entries,
            ObjectRef<String> endpoint, ViewContext viewSource, AdType adType) {
        this.resolver = resolver;
        this.requestItems = requestItems;
        this.entries = entries;
        this.endpoint = endpoint;
        this.viewSource = viewSource;
        this.adType = adType;
    }

    @Override
    public final Publisher<? extends AdResult> apply(AdRequestMessage request) {
        // Shadow ads are requested as the SHADOW product; every other type as PRIMARY.
        AdProduct product = adType == AdType.SHADOW_AD ? AdProduct.SHADOW : AdProduct.PRIMARY;
        SnapAdsRequest adsRequest = new AdRequestBuilder2<AdRequestMessage, SnapAdsRequest>(resolver, requestItems, entries,
                endpoint, AdResolver.eventLoggerOf(resolver), product).apply(request);
        // ErrorMapper turns a failed send into a response, so the stream goes on to
        // ChainedTransform instead of ending in an error.
        return AdResolver.adSettingsOf(resolver).send(adsRequest)
                .onErrorReturn(new ErrorMapper<Throwable, SnapAdsResponse>(resolver, endpoint))
                .flatMapStream(new ChainedTransform<SnapAdsResponse, AdResult>(resolver, entries, adType));
    }
}
