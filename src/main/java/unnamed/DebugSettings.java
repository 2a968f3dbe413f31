package unnamed;

/**
 * The SDK's debug settings; each defaults to what a release build uses: no override.
 */
public interface DebugSettings {
    default String getDpaDebugTemplateUrl() {
        return "";
    }

    default String getDpaDebugAdCookieValue() {
        return "";
    }

    default String getDpaDebugProductCookieValue() {
        return "";
    }
}
