package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyComponentProvider extends ArityLambda implements Function0<ProvidedComponent> {
    public final Provider provider;

    public LazyComponentProvider(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ProvidedComponent invoke() {
        return (ProvidedComponent) provider.get();
    }
}
