package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class ProviderGetReference extends BoundFunctionReference<DebugSettings> implements Function0<DebugSettings> {
    public ProviderGetReference(Provider provider) {
        super(0, provider, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final DebugSettings invoke() {
        // The provider is read back from inherited field receiver rather than kept in this class.
        Provider provider = (Provider)this.receiver;
        return (DebugSettings)provider.get();
    }
}
