package unnamed;

/**
 * Defers provider.get() until invoke, calling it again on every invocation.
 */
public final class LazyValueProvider extends ArityLambda implements Producer<ProvidedValue> {
    public final ValueProvider provider;

    public LazyValueProvider(ValueProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ProvidedValue invoke() {
        return (ProvidedValue) this.provider.get();
    }
}
