package unnamed;

public final class DefaultProvider implements RequestProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public Request provide() {
        // Every call returns Request.empty(); this class keeps no state.
        return Request.empty();
    }
}
