package unnamed;

/**
 * The type of a media: what a record's locations hold.
 */
public enum BatchMetadata {
    /**
     * First constant, ordinal 0. The other three name concrete media types.
     */
    UNKNOWN,
    IMAGE,
    VIDEO,
    HTML
}
