package unnamed;

import android.net.Uri;

/**
 * The SDK's remote config values, each read once, on first use, from the setting of its key (a
 * system property): AdSdk.uri, AdSdk.user_id, AdSdk.app_id, AdSdk.version and AdSdk.region.
 * Unset values read as empty.
 */
public abstract class RemoteConfigKeys {
    public static final RemoteConfigValues INSTANCE = new RemoteConfigValues(null);

    /**
     * Parsed once, on first access; an unset property is parsed as an empty string.
     */
    public static final Lazy<Uri> URI = LazyKt.lazy(() -> Uri.parse(setting("uri")));
    public static final Lazy<String> USER_ID = LazyKt.lazy(() -> setting("user_id"));
    public static final Lazy<String> APP_ID = LazyKt.lazy(() -> setting("app_id"));
    public static final Lazy<String> VERSION = LazyKt.lazy(() -> setting("version"));
    public static final Lazy<String> REGION = LazyKt.lazy(() -> setting("region"));

    public static String setting(String key) {
        // The property name is the config's name, a dot and the key; with the name AdSdk, "region"
        // reads AdSdk.region.
        return System.getProperty(AdSdkConfig.INSTANCE.name + "." + key, "");
    }

    /**
     * These accessors return the same Lazy on every call, so each setting is read at most once.
     */
    public static Lazy uriLazy() {
        return URI;
    }

    public static Lazy userIdLazy() {
        return USER_ID;
    }

    public static Lazy appIdLazy() {
        return APP_ID;
    }

    public static Lazy versionLazy() {
        return VERSION;
    }

    public static Lazy regionLazy() {
        return REGION;
    }
}
