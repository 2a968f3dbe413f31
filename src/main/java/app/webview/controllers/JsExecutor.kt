package app.webview.controllers

import android.graphics.Bitmap
import android.webkit.WebView

/**
 * Runs an ad's web page; its client reports page events through [ClientCallbacks].
 */
interface JsExecutor {
    interface ClientCallbacks {
        fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String)

        fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?)

        fun onPageFinished(url: String)

        /**
         * Returning true keeps the web view from loading the URL itself.
         */
        fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean

        fun onPageCommitVisible(webView: WebView)
    }
}
