/*
 * Exposes five remote config values, each read from a lazy holder in RemoteConfigKeys and cast to
 * Uri or String.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoteConfigValues {
    public final Uri getUri() {
        // Each getter returns whatever its holder yields; a value of another type fails the cast
        // with ClassCastException.
        Lazy lazy = RemoteConfigKeys.uriLazy();
        RemoteConfigValues companion = RemoteConfigKeys.INSTANCE;
        return (Uri)lazy.getValue();
    }

    public final String getUserId() {
        Lazy lazy = RemoteConfigKeys.userIdLazy();
        RemoteConfigValues companion = RemoteConfigKeys.INSTANCE;
        return (String)lazy.getValue();
    }

    public final String getAppId() {
        Lazy lazy = RemoteConfigKeys.appIdLazy();
        RemoteConfigValues companion = RemoteConfigKeys.INSTANCE;
        return (String)lazy.getValue();
    }

    public final String getVersion() {
        Lazy lazy = RemoteConfigKeys.versionLazy();
        RemoteConfigValues companion = RemoteConfigKeys.INSTANCE;
        return (String)lazy.getValue();
    }

    public final String getRegion() {
        Lazy lazy = RemoteConfigKeys.regionLazy();
        RemoteConfigValues companion = RemoteConfigKeys.INSTANCE;
        return (String)lazy.getValue();
    }

    public RemoteConfigValues() {
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one.
     */
    public RemoteConfigValues(DefaultConstructorMarker marker) {
        this();
    }
}
