/*
 * Six field kinds: an unset default, a custom kind and four standard ones.
 */
package unnamed;

public enum  FieldType {
    UNKNOWN_STANDARD_UNSET,
    CUSTOM,
    STANDARD_FIRST_NAME,
    STANDARD_LAST_NAME,
    STANDARD_PHONE,
    STANDARD_EMAIL;

    private FieldType() {
    }
}
