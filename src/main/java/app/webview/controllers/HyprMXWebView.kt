/*
 * A WebView subclass that turns on JavaScript, DOM storage, zoom, app cache, autoplay and cookies
 * when built, then guards calls made after teardown. A private destroyed flag, checked through
 * action, makes loadUrl, the JavaScript-interface methods and destroy itself log an error instead
 * of acting once destroy has run. Interface names are kept in a set, so adding a name twice does
 * nothing and destroy can remove each registered one. The listener hears about visibility only
 * when the visible state flips, and stopLoading stores the URL it interrupted in cancelledUrl
 * until clearHistory resets it.
 */
package app.webview.controllers

import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hyprmx.android.sdk.utility.HyprMXLog

open class HyprMXWebView(context: Context, val userAgent: String?) : WebView(context) {
    private var destroyed = false
    private val jsInterfaces = HashSet<String>()
    /**
     * Taken from the view's visibility when it is built and compared in onVisibilityChanged, so
     * the listener fires only on real changes.
     */
    private var visible = visibility == View.VISIBLE

    var visibilityChangedListener: ((Boolean) -> Unit)? = null

    var cancelledUrl: String? = null
        private set

    init {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            displayZoomControls = false
            builtInZoomControls = true

            setSupportMultipleWindows(true)
            setAppCacheEnabled(true)
            setAppCachePath(context.cacheDir.absolutePath)
            // A null or blank value keeps the WebView's default user agent string.
            this@HyprMXWebView.userAgent?.takeIf(String::isNotBlank)?.let {
                userAgentString = it
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mediaPlaybackRequiresUserGesture = false
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // From Lollipop, third-party cookies are allowed for this WebView; on older
                // versions only the global cookie flag is set.
                CookieManager.getInstance().setAcceptThirdPartyCookies(this@HyprMXWebView, true)
            } else {
                CookieManager.getInstance().setAcceptCookie(true)
            }
        }
    }

    private fun clearJsInterfaces() {
        jsInterfaces.forEach {
            // Calls super directly, because the override would also remove the name from the set
            // while it is being iterated.
            super.removeJavascriptInterface(it)
        }
        jsInterfaces.clear()
    }

    override fun addJavascriptInterface(jsInterface: Any, jsInterfaceName: String) {
        action("addJavascriptInterface called when webview destroyed") {
            // add returns false for a name already in the set, so the first object bound to that
            // name stays in place.
            if (jsInterfaces.add(jsInterfaceName)) {
                super.addJavascriptInterface(jsInterface, jsInterfaceName)
            }
        }
    }

    override fun clearHistory() {
        cancelledUrl = null
        super.clearHistory()
    }

    override fun destroy() {
        action("Multiple calls to on HyprMXWebView.destroy().  Ignoring.") {
            // Stop any loading and pause any media.
            loadUrl("about:blank")
            onPause()

            removeAllViews()

            clearJsInterfaces()

            //we should consider this WebView to be destroyed at this point
            destroyed = true

            visibilityChangedListener = null
            webChromeClient = null
            webViewClient = WebViewClient()

            //post the actual WebView.destroy() to the end of the message queue
            post { super.destroy() }
        }
    }

    override fun loadUrl(url: String) {
        action("Load URL called when webview destroyed") {
            super.loadUrl(url)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // INVISIBLE and GONE both count as not visible, so switching between them does not notify
        // the listener.
        val newVisibility = visibility == VISIBLE

        if (newVisibility != visible) {
            visible = newVisibility
            visibilityChangedListener?.invoke(visible)
        }
    }

    override fun removeJavascriptInterface(jsInterfaceName: String) {
        action("removeJavascriptInterface called when webview destroyed") {
            // Removing a name that was never added, or was already removed, does nothing.
            if (jsInterfaces.remove(jsInterfaceName)) {
                super.removeJavascriptInterface(jsInterfaceName)
            }
        }
    }

    // Runs the block unless the view was already destroyed, in which case the message is logged.
    private inline fun action(destroyedMessage: String, block: () -> Unit) {
        if (destroyed) {
            HyprMXLog.e(destroyedMessage)
        } else {
            block()
        }
    }

    override fun stopLoading() {
        HyprMXLog.d("stopLoading called for ${this.url}")
        // This is whatever page was current when loading stopped, and it may be null; only
        // clearHistory clears it.
        cancelledUrl = url
        super.stopLoading()
    }
}
