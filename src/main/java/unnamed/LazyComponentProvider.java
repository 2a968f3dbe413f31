package unnamed;

public final class LazyComponentProvider extends ArityLambda implements NoArgFunction<ProvidedComponent> {
    public final InstanceProvider provider;

    public LazyComponentProvider(InstanceProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ProvidedComponent invoke() {
        return (ProvidedComponent) provider.get();
    }
}
