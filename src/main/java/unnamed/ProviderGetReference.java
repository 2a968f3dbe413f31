package unnamed;

public final class ProviderGetReference extends Cr implements Vq<DebugSettings> {
    public ProviderGetReference(fq provider) {
        super(0, provider, fq.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final DebugSettings invoke() {
        // The provider is read back from inherited field b rather than kept in this class.
        fq provider = (fq)this.b;
        return (DebugSettings)provider.get();
    }
}
