package unnamed;

/**
 * Why an ad cache lookup found fewer entries than it asked for.
 */
public enum CacheMissReason {
    /**
     * The lookup found no cached entry.
     */
    NO_ENTRY,
    /**
     * The entries found had expired.
     */
    EXPIRED
}
