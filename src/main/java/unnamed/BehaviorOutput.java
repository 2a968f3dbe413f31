package unnamed;

import java.util.List;

/**
 * How a web top snap loads: the page's URL, the cookies handed to it and the bundle that indexes
 * them (null when it has none).
 */
public final class BehaviorOutput implements CookieSource {
    public final String url;
    public final List<CookieEntry> variables;
    public final CookieEntry cookieBundle;

    public BehaviorOutput(String url, List<CookieEntry> variables) {
        // With no cookie bundle given, cookieBundle is null.
        this(url, variables, null);
    }

    public BehaviorOutput(String url, List<CookieEntry> variables, CookieEntry cookieBundle) {
        this.url = url;
        this.variables = variables;
        this.cookieBundle = cookieBundle;
    }

    /** The host of the page the web view opens. */
    @Override
    public String getDomain() {
        // Null when the URL has no host, as with a relative path. Uri.parse itself does not throw.
        return android.net.Uri.parse(url).getHost();
    }

    @Override
    public String toString() {
        return "BehaviorOutput(url=" + url + ", variables=" + variables + ", cookieBundle=" + cookieBundle + ")";
    }
}
