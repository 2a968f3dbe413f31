package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A cookie jar that never accepts any cookies.
 */
public final class EmptyCookieJar implements BridgeLogger {
    @Override
    public List<ReportEntry> loadForRequest(HttpUrl url) {
        // Returns an immutable empty list, so callers must not add to it.
        return Collections.emptyList();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<ReportEntry> cookies) {
        // no cookies.
    }
}
