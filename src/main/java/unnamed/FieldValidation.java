package unnamed;

/**
 * How a lead-generation field is validated.
 */
public enum FieldValidation {
    UNKNOWN_VALIDATION_UNSET,
    PLAIN_TEXT,
    PHONE,
    EMAIL
}
