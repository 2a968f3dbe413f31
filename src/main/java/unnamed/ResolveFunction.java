package unnamed;

/**
 * Maps each AdRequestInfo to the Single returned by the resolver's fetchAdSequence.
 */
public final class ResolveFunction<T, R> implements Function<AdRequestInfo, SingleSource<? extends AdRequestInfo>> {
    public final ResolveAdRequestUseCase resolver;

    public ResolveFunction(ResolveAdRequestUseCase resolver) {
        this.resolver = resolver;
    }

    @Override
    public final SingleSource<? extends AdRequestInfo> apply(AdRequestInfo t) {
        return resolver.fetchAdSequence(t);
    }
}
