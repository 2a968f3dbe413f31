/*
 * Drives a CloseableWebView and tells the parent presenter each time it is shown or hidden. It
 * registers itself as the view's presenter when constructed. Every method casts the view to
 * CloseableWebView.
 */
package app.webview.closeable

import android.view.View
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.hyprmx.android.sdk.webview.CloseableWebViewContract

class CloseableWebViewPresenter(val view: CloseableWebViewContract.b, val parentPresenter: CloseableWebViewContract.ParentPresenter) : CloseableWebViewContract.a_2 {
    init {
        view.presenter = this
    }

    fun loadUrl(url: String) {
        // Any other scheme, such as "about:blank", is logged and ignored, and visibility is left
        // unchanged.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            HyprMXLog.w("URL($url) does not start with http or https")
            return
        }
        (view as CloseableWebView).loadUrl(url, true)
        view.container.visibility = View.VISIBLE
        parentPresenter.onWebViewShown()
    }

    /**
     * Returns false when the container is hidden, so the caller handles back. Otherwise it
     * consumes the event by going back in history, or by hiding at the first page.
     */
    fun handleBack(): Boolean {
        if ((view as CloseableWebView).container.visibility != View.VISIBLE) {
            return false
        }
        if (view.webView.canGoBack()) {
            view.webView.goBack()
            return true
        }
        hide()
        return true
    }

    fun hide() {
        val closeableWebView = view as CloseableWebView
        // The blank page and the pending flag drop the previous page and its history before the
        // view is reused.
        closeableWebView.clearHistoryPending = true
        closeableWebView.webView.loadUrl("about:blank")
        closeableWebView.container.visibility = View.GONE
        parentPresenter.onWebViewHidden()
    }
}
