/*
 * Shared AdFactory instance that ignores its arguments and answers every create call with
 * AdRequest.empty().
 */
package unnamed;

public final class NoOpFactory implements AdFactory {
    public static final NoOpFactory INSTANCE = new NoOpFactory();

    @Override
    public AdRequest create(AdContainer2 owner, String source, int i, AdProduct product, AdType productHint) {
        return AdRequest.empty();
    }
}
