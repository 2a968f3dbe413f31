/*
 * URL check outcome: SUCCESS or one of four failure kinds.
 */
package unnamed;

public enum UrlValidationResult {
    SUCCESS,
    MISSING_SCHEME,
    UNSUPPORTED_SCHEME,
    INVALID_PORT,
    INVALID_HOST
}
