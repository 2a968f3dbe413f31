package unnamed;

public final class ProviderFunction extends ArityLambda implements Function0<ProviderValue> {
    public final Provider $this_asFun;

    public ProviderFunction(Provider provider) {
        super(0);
        this.$this_asFun = provider;
    }

    @Override
    public final ProviderValue invoke() {
        // Calls get() on every invoke with no caching. A result that is not a ProviderValue throws
        // ClassCastException.
        return (ProviderValue) this.$this_asFun.get();
    }
}
