/*
 * Adapts a resolver call to a one-argument function: apply passes the stored list and ad type,
 * plus the incoming response, to processor.handleResponse and returns its publisher.
 */
package unnamed;

import java.util.List;

public final class ChainedTransform<T, R> implements Function<SnapAdsResponse, Publisher<? extends AdResult>> {
    public final AdResolver processor;
    public final List sources;
    public final AdType context;

    public ChainedTransform(AdResolver  processor, List  sources, AdType  bundle) {
        this.processor = processor;
        this.sources = sources;
        this.context = bundle;
    }

    @Override
    public final Publisher<? extends AdResult> apply( SnapAdsResponse  around) {
        return this.processor.handleResponse(this.sources, around, this.context);
    }
}
