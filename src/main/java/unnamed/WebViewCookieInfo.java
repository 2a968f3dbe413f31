/*
 * Immutable value holding a cookie's name, URL, value and client-side expiry in milliseconds, with
 * equals, hashCode and toString over all four fields.
 */
package unnamed;

public final class WebViewCookieInfo {
    public final String cookieName;
    public final String cookieUrl;
    public final String cookieValue;
    public final long clientExpirationTimeMs;

    public WebViewCookieInfo(String cookieName, String cookieUrl, String cookieValue, long clientExpirationTimeMs) {
        this.cookieName = cookieName;
        this.cookieUrl = cookieUrl;
        this.cookieValue = cookieValue;
        this.clientExpirationTimeMs = clientExpirationTimeMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewCookieInfo)) {
            return false;
        }
        WebViewCookieInfo webViewCookieInfo = (WebViewCookieInfo) other;
        // Two instances are equal only when all four fields match, the strings compared through
        // EqualityHelper.areEqual.
        return EqualityHelper.areEqual(this.cookieName, webViewCookieInfo.cookieName) && EqualityHelper.areEqual(this.cookieUrl, webViewCookieInfo.cookieUrl) && EqualityHelper.areEqual(this.cookieValue, webViewCookieInfo.cookieValue) && this.clientExpirationTimeMs == webViewCookieInfo.clientExpirationTimeMs;
    }

    @Override
    public int hashCode() {
        String str = this.cookieName;
        // Each step multiplies the running hash by 31 before adding the next field; a null string
        // contributes 0.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.cookieUrl;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.cookieValue;
        // The long expiry is folded to an int by XOR of its upper and lower 32 bits, the same
        // result as Long.hashCode.
        return ((iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + (int) (this.clientExpirationTimeMs ^ (this.clientExpirationTimeMs >>> 32));
    }

    @Override
    public String toString() {
        return "WebViewCookieInfo(cookieName=" + this.cookieName + ", cookieUrl=" + this.cookieUrl + ", cookieValue=" + this.cookieValue + ", clientExpirationTimeMs=" + this.clientExpirationTimeMs + ")";
    }
}
