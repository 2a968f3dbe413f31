package unnamed;

/**
 * Prepares an entry for its request: fetches its ad plan where the session prefetches.
 */
public final class PrepareAdFunction implements Function<AdEntry, SingleSource<? extends AdEntry>> {
    public final AdProvider provider;

    public PrepareAdFunction(AdProvider provider) {
        this.provider = provider;
    }

    @Override
    public final SingleSource<? extends AdEntry> apply(AdEntry adEntry) {
        // All preparation is delegated to the provider; this only adapts it as a function.
        return provider.prepareEntry(adEntry);
    }
}
