package unnamed;

/**
 * The SDK's debug settings; each defaults to what a release build uses: no override.
 */
public interface DebugSettings {
    /**
     * An implementation overrides only the settings it changes; these defaults stay for the rest.
     */
    default String getDpaDebugTemplateUrl() {
        return "";
    }

    default String getDpaDebugAdCookieValue() {
        return "";
    }

    default String getDpaDebugProductCookieValue() {
        return "";
    }

    /** Seconds to hold an ad response back on master, debug and alpha builds: none. */
    default long getDelayAdResponse() {
        return 0L;
    }

    /** Whether each request also gets a shadow request: no. */
    default boolean enabledShadowRequests() {
        return false;
    }

    /**
     * All three multi-auction flags are off unless an implementation turns them on.
     */
    default boolean isPetraMultiAuctionEnabled() {
        return false;
    }

    default boolean isShowsCommercialMultiAuctionEnabled() {
        return false;
    }

    default boolean isShowsNonCommercialMultiAuctionEnabled() {
        return false;
    }

    /** Keeps the pixel token the ad server handed out; a release build keeps none here. */
    default void setPixelToken(String pixelToken) {
    }

    /** Keeps the user data the ad server handed out, base64url; a release build keeps none here. */
    default void setEncryptedUserData(String encryptedUserData) {
    }
}
