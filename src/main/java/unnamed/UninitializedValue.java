package unnamed;

/**
 * The value a lazy holds before its initializer has run.
 */
public enum UninitializedValue {
    /**
     * One instance, so an identity check tells whether initialization has happened.
     */
    INSTANCE
}
