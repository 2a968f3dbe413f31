package unnamed;

/**
 * How an ad source behaves.
 */
public enum ItemStatus {
}
