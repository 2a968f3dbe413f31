package unnamed;

/**
 * Whether a rule applies to the user.
 */
public enum Applicability {
    /**
     * The only constant, so no value here says that a rule applies.
     */
    NOT_APPLICABLE
}
