/*
 * Singleton Function0 that, on every call, formats the first entry of UserAgentSources.list() with
 * UserAgentFormatter, passing true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultUserAgentProvider extends Lambda<String> implements Function0<String> {
    public static final DefaultUserAgentProvider INSTANCE = new DefaultUserAgentProvider();

    public DefaultUserAgentProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return UserAgentFormatter.format((UserAgentSource) UserAgentSources.list().get(0), true);
    }
}
