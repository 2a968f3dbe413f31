package unnamed;

/**
 * A failed fetch of an entry's ad plan is logged, and the entry goes on without a plan.
 */
public final class FetchErrorAction<T> implements Function<Throwable, AdEntry> {
    public final AdProvider provider;
    public final AdEntry adEntry;

    public FetchErrorAction(AdProvider provider, AdEntry adEntry) {
        this.provider = provider;
        this.adEntry = adEntry;
    }

    @Override
    public final AdEntry apply(Throwable error) {
        // The error is logged, not rethrown, so the stream goes on with the entry.
        AdProvider.accessLogger(provider).ads("AdProvider", "Ad plan fetch failed for " + adEntry.getKey() + ": " + error);
        return adEntry;
    }
}
