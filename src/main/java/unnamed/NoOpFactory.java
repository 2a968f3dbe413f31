package unnamed;

public final class NoOpFactory implements AdFactory {
    public static final NoOpFactory INSTANCE = new NoOpFactory();

    @Override
    public Request create(AdContainer2 owner, String source, int i, AdProduct product, ProductHint productHint) {
        return Request.empty();
    }
}
