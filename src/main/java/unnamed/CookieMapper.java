/*
 * Maps a DPA cookie to a WebView cookie stored under a fixed name. The configured TTL is applied
 * to the cookie's formatted value and expiry, and the store's ChangeListener is returned.
 */
package unnamed;

public final class CookieMapper<T, R> implements Function<CookieSource, ChangeListener> {
    public final AdDataParserImpl helper;
    public final String cookieName;

    public CookieMapper(AdDataParserImpl helper, String cookieName) {
        this.helper = helper;
        this.cookieName = cookieName;
    }

    @Override
    public final ChangeListener apply(CookieSource dpaCookie) {
        long cookieTTL = AdDataParserImpl.idSourceOf(helper).getDPACookieTTLMillis();
        // Expiry is the current time plus the TTL; e.g. a current time of 1000 and a TTL of 60000
        // give 61000 ms.
        WebViewCookieInfo webViewCookie = new WebViewCookieInfo(this.cookieName, dpaCookie.getDomain(), this.helper.formatCookie(dpaCookie, cookieTTL), AdDataParserImpl.adIdentityOf(this.helper).currentTimeMillis() + cookieTTL);
        return AdDataParserImpl.adsStoreOf(this.helper).storeCookie(webViewCookie, false);
    }
}
