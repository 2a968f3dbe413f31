package unnamed;

/**
 * Error handler that logs the failure and substitutes precomputed fallback signals, so the error
 * does not propagate.
 */
public final class ErrorFallbackFunction<T, R> implements Mapper<Throwable, AdSignals> {
    public final AdProvider adProvider;
    public final AdSignals fallbackSignals;

    public ErrorFallbackFunction(AdProvider adProvider, AdSignals fallbackSignals) {
        this.adProvider = adProvider;
        this.fallbackSignals = fallbackSignals;
    }

    @Override
    public final AdSignals apply(Throwable th) {
        AdProvider.getLogger(this.adProvider).ads("AdProvider", "generatePetraAdSignalsForAdEntity error " + th);
        return this.fallbackSignals;
    }
}
