package unnamed;

/**
 * Adapts a Provider into a Function0 that returns the provider's current get() result, cast to
 * MetricsSink.
 */
public final class LazyProviderGet extends Cr implements Function0<MetricsSink> {
    public LazyProviderGet(final Provider provider) {
        super(0, provider, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final MetricsSink invoke() {
        return (MetricsSink) ((Provider) this.b).get();
    }
}
