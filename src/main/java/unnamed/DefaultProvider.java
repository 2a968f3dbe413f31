/*
 * RequestProvider whose shared INSTANCE supplies AdRequest.empty() on each call.
 */
package unnamed;

public final class DefaultProvider implements RequestProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public AdRequest provide() {
        return AdRequest.empty();
    }
}
