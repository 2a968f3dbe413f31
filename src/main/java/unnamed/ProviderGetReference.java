package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderGetReference extends Cr<DebugSettings> implements Function0<DebugSettings> {
    public ProviderGetReference(Provider provider) {
        super(0, provider, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final DebugSettings invoke() {
        // The provider is read back from inherited field b rather than kept in this class.
        Provider provider = (Provider)this.b;
        return (DebugSettings)provider.get();
    }
}
