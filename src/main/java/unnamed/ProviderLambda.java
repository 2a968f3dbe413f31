package unnamed;

public final class ProviderLambda extends Er implements Vq<ProvidedService> {

    public final fq provider;

    public ProviderLambda(final fq provider) {
        super(0);

        this.provider = provider;
    }

    @Override
    public final ProvidedService invoke() {
        // Calls get() on every invoke. A result of another type fails the cast with
        // ClassCastException.
        return (ProvidedService)this.provider.get();
    }
}
