package unnamed;

/**
 * The kind of an ad request (an ad, or a shadow copy of one) and the kinds of ad the ad kit plays.
 */
public enum AdType {
    /**
     * AD and SHADOW_AD are request kinds, and the other three are kinds of ad played.
     */
    AD,
    SHADOW_AD,
    THREE_V,
    APP_INSTALL,
    REMOTE_WEBPAGE
}
