package unnamed;

/**
 * Manages the sending for one key of an ItemRegistry.
 */
public final class SenderManager {
    public final String key;
    public final ParentNode parent;
    public final Clock clock;

    /**
     * All three are stored as given, null included.
     */
    public SenderManager(String key, ParentNode parent, Clock clock) {
        this.key = key;
        this.parent = parent;
        this.clock = clock;
    }
}
