package unnamed;

/**
 * How much of a snap may be skipped: none of it, part of it or all of it.
 */
public enum Coverage {
    /**
     * Declared from least to most skippable, so ordinal order follows that.
     */
    NONE,
    PARTIAL,
    FULL
}
