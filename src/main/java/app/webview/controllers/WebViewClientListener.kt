/*
 * Receives WebView client callbacks and forwards them to a HyprMXBaseFullScreenWebViewController.
 * Page starts and URL override decisions are handled by JsExecutorDefaults. Errors, finished pages
 * and the first visible commit call controller methods.
 */
package app.webview.controllers

import android.graphics.Bitmap
import android.webkit.WebView
import com.hyprmx.android.sdk.activity.HyprMXBaseFullScreenWebViewController
import com.hyprmx.android.sdk.utility.HyprMXLog

class WebViewClientListener(val controller: HyprMXBaseFullScreenWebViewController) : JsExecutor.ClientCallbacks {
    override fun onReceivedError(
        webView: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        HyprMXLog.e("onReceivedError called with description - $description for url - $failingUrl")
        controller.d(true)
    }

    override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
        HyprMXLog.d("onPageStarted for url: $url")
        JsExecutorDefaults.onPageStarted(webView.context, url)
    }

    override fun onPageFinished(url: String) {
        controller.w().runningOnMainThread()

        HyprMXLog.d("onPageFinished for url - $url")

        if (controller.F()) {
            controller.e()
        }

        controller.K?.a(url, false)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Passes this listener in, so the shared default logic can call back into these callbacks.
        return JsExecutorDefaults.shouldOverrideUrlLoading(this, view, url)
    }

    override fun onPageCommitVisible(webView: WebView) {
        controller.c(false)
    }
}
