package unnamed;

/**
 * When an operator with inner sources delivers an error: at once, after the current inner source,
 * or after all of them.
 */
public enum ErrorMode {
    /**
     * Declaration order runs from the earliest delivery of the error to the latest.
     */
    IMMEDIATE,
    BOUNDARY,
    END
}
