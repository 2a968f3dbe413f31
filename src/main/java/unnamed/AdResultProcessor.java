/*
 * Passes each ad response through unchanged. When the reporter says the response code should be
 * reported, it also starts a further requestAds call for the same container, URL and product,
 * subscribed on the reporter's executor with NoOpLambda and ErrorCallback as handlers; that call's
 * outcome does not change what apply returns.
 */
package unnamed;

public final class AdResultProcessor<T, R> implements Function<SnapAdsResponse, SnapAdsResponse> {
    public final AdReporter reporter;
    public final AdContainer2 container;
    public final SnapAdsRequest request;
    public final AdProduct product;

    public AdResultProcessor(AdReporter adReporter, AdContainer2 adContainer2, SnapAdsRequest snapAdsRequest, AdProduct adProduct) {
        this.reporter = adReporter;
        this.container = adContainer2;
        this.request = snapAdsRequest;
        this.product = adProduct;
    }

    @Override
    public final SnapAdsResponse apply(SnapAdsResponse snapAdsResponse) {
        if (this.reporter.shouldReport(snapAdsResponse.getCode())) {
            Subscriptions.subscribe(AdReporter.requester(this.reporter).requestAds(this.container, this.request.getUrl(), 2, this.product, AdReporter.clock(this.reporter)), NoOpLambda.INSTANCE, ErrorCallback.INSTANCE, AdReporter.executor(this.reporter));
        }
        return snapAdsResponse;
    }
}
