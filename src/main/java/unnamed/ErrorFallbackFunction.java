/*
 * Recovers from an error by logging it through the ad provider's logger under the tag "AdProvider"
 * and returning a preset fallback signals object instead of propagating the failure.
 */
package unnamed;

import snapchat.ads.request.schema.nano.PetraSDKSignals;

public final class ErrorFallbackFunction<T, R> implements Function<Throwable, PetraSDKSignals> {
    public final AdProvider adProvider;
    public final PetraSDKSignals fallbackSignals;

    public ErrorFallbackFunction(AdProvider adProvider, PetraSDKSignals fallbackSignals) {
        this.adProvider = adProvider;
        this.fallbackSignals = fallbackSignals;
    }

    @Override
    public final PetraSDKSignals apply(Throwable th) {
        AdProvider.accessLogger(this.adProvider).ads("AdProvider", "generatePetraAdSignalsForAdEntity error " + th);
        return this.fallbackSignals;
    }
}
