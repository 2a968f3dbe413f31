package unnamed;

/**
 * The gesture that opens an attachment.
 */
public enum GestureType {
    /**
     * Declaration order fixes each constant's ordinal and the order of values().
     */
    SWIPE_UP,
    TAP
}
