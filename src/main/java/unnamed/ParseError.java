package unnamed;

/**
 * Why an ad response could not be used.
 */
public enum ParseError {
    /**
     * The only reason: the protocol-buffer answer could not be parsed.
     */
    INVALID_PROTO_RESPONSE_PARSING
}
