package unnamed;

/**
 * The type of an ad and of its render data; code() is its wire value, the declaration index.
 */
public enum ShareKind {
    NO_FILL,
    STORY,
    THREE_V,
    APP_INSTALL,
    REMOTE_WEBPAGE,
    LONGFORM_VIDEO,
    COLLECTION,
    AD_TO_CALL,
    AD_TO_MESSAGE,
    AD_TO_LENS,
    AD_TO_PLACE,
    DEEP_LINK_ATTACHMENT,
    LEAD_GENERATION;

    /**
     * The wire value is the declaration index, so inserting or reordering constants changes what
     * is sent.
     */
    public final int code() {
        return ordinal();
    }
}
