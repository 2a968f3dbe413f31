package unnamed;

import android.webkit.CookieManager;

/**
 * Keeps what web-view ads need on the device: their cookies go into the web views' cookie store,
 * for the cookie's URL, until they expire.
 */
public final class AdsStore {
    public final Clock clock;

    public AdsStore(Clock clock) {
        this.clock = clock;
    }

    /** Sets the cookie when subscribed; flush writes the cookie store out at once. */
    public final Completable storeCookie(final WebViewCookieInfo cookie, final boolean flush) {
        return new ActionCompletable(() -> {
            // Computed when subscribed and truncated to whole seconds, so 90,500 ms left gives 90.
            // A past expiry gives 0, which expires the cookie at once.
            long maxAgeSeconds = Math.max(0L, (cookie.clientExpirationTimeMs - clock.currentTimeMillis()) / 1000L);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie("https://" + cookie.cookieUrl, cookie.cookieName + "=" + cookie.cookieValue
                    + "; Max-Age=" + maxAgeSeconds);
            if (flush) {
                cookieManager.flush();
            }
        });
    }
}
