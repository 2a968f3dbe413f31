/*
 * Five named outcomes for a failed fetch, from NO_OP through THROTTLED.
 */
package unnamed;

public enum FetchFailureKind {
    NO_OP,
    HOLD_OUT,
    RESPONSE_PARSE_ERROR,
    NETWORK_ERROR,
    THROTTLED;

    private FetchFailureKind() {
    }
}
