package unnamed;

/**
 * The encoding of an ad's render data.
 */
public enum PayloadFormat {
    /**
     * The only format PayloadParser accepts; any other throws there.
     */
    PROTO
}
