package unnamed;

/**
 * Maps each entry to the Single returned by the resolver's fetchAdSequenceFor.
 */
public final class ResolveFunction<T, R> implements Function<AdEntry, SingleSource<? extends AdEntry>> {
    public final AdProvider resolver;

    public ResolveFunction(AdProvider resolver) {
        this.resolver = resolver;
    }

    @Override
    public final SingleSource<? extends AdEntry> apply(AdEntry t) {
        return resolver.fetchAdSequenceFor(t);
    }
}
