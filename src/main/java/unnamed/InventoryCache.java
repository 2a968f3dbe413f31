package unnamed;

/**
 * How long requested inventory is kept, in milliseconds.
 */
public final class InventoryCache {
    /**
     * Milliseconds; the constructor takes any value, zero and negative included.
     */
    public final long duration;

    public InventoryCache(long duration) {
        this.duration = duration;
    }

    public final long getDuration() {
        return duration;
    }
}
