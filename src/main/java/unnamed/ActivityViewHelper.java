package unnamed;

/**
 * A deep-link bottom snap: the link, its web fallback, the app's name and store id, where it falls
 * back to, and the app's icon.
 */
public final class ActivityViewHelper implements BottomSnap {
    public final String deepLinkUri;
    public final String webFallbackUri;
    public final String appName;
    public final String appStoreId;
    public final EnumConverters.DeepLinkFallback fallback;
    public final Record icon;

    /**
     * Each value is kept as given with no null check, so a missing fallback or icon stays null.
     */
    public ActivityViewHelper(String deepLinkUri, String webFallbackUri, String appName, String appStoreId, EnumConverters.DeepLinkFallback fallback, Record icon) {
        this.deepLinkUri = deepLinkUri;
        this.webFallbackUri = webFallbackUri;
        this.appName = appName;
        this.appStoreId = appStoreId;
        this.fallback = fallback;
        this.icon = icon;
    }

    @Override
    public String toString() {
        // Lists every field, so a logged snap shows both links and the store id.
        return "ActivityViewHelper(deepLinkUri=" + deepLinkUri + ", webFallbackUri=" + webFallbackUri + ", appName=" + appName + ", appStoreId=" + appStoreId + ", fallback=" + fallback + ", icon=" + icon + ")";
    }
}
