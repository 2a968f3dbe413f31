package com.belrorix.adkit.adcookie

import android.webkit.CookieManager
import android.webkit.WebView

/**
 * The cookies of the web pages an ad opens: a page's web view keeps them, its own and third
 * parties', and they are written out when the page is left.
 */
class AdKitWebViewCookieStore {
    fun attach(webView: WebView) {
        // CookieManager is shared by the process, so this applies to every web view, not only
        // webView.
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are allowed per web view, so each page's view must be attached.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    fun flush() {
        // Writes the cookies held in memory to storage.
        CookieManager.getInstance().flush()
    }
}
