package unnamed;

/**
 * Loads the ad of a prepared entry: from the ad cache, or from the ad server.
 */
public final class LoadAdFunction implements Function<AdEntry, SingleSource<? extends AdEntry>> {
    public final AdProvider provider;
    public final AdEntry adEntry;

    public LoadAdFunction(AdProvider provider, AdEntry adEntry) {
        this.provider = provider;
        this.adEntry = adEntry;
    }

    @Override
    public final SingleSource<? extends AdEntry> apply(AdEntry prepared) {
        // Uses the entry passed in, not the adEntry field kept from construction.
        return provider.fetchAdSequenceFor(prepared);
    }
}
