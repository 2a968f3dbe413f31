package unnamed;

/**
 * Where an ad plays around the content.
 */
public enum RollPosition {
    /**
     * Ordinals follow declaration order, so reordering the constants changes them.
     */
    PRE_ROLL,
    MID_ROLL,
    POST_ROLL
}
