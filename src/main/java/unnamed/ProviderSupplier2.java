package unnamed;

public final class ProviderSupplier2 extends ArityFunction implements Function0<AdResponseMapper> {
    public final LazyValue $mapperLazy;

    public ProviderSupplier2(LazyValue lazyValue) {
        super(0);
        this.$mapperLazy = lazyValue;
    }

    @Override
    public final AdResponseMapper invoke() {
        // Reads the lazy value on each call; the cast assumes it holds an AdResponseMapper.
        return (AdResponseMapper) this.$mapperLazy.get();
    }
}
