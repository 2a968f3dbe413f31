/*
 * Wraps a layout that holds a WebView and a close button, and sets the WebView up for JavaScript,
 * DOM storage and wide-viewport pages. The presenter must be assigned before the close button is
 * tapped, because the click handler calls CloseableWebViewPresenter.hide through it. A pending
 * flag set by loadUrl or by hide makes the WebView client clear the back history after the next
 * page finishes.
 */
package app.webview.closeable

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import com.hyprmx.android.R
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.hyprmx.android.sdk.webview.CloseableWebViewContract

class CloseableWebView(val container: LinearLayout) : CloseableWebViewContract.b {
    val webView: WebView = container.findViewById<WebView>(R.id.hyprmx_webview)!!
    // When set, the history is cleared once the next page finishes loading
    var clearHistoryPending: Boolean = false
    /**
     * Assigned by the CloseableWebViewPresenter constructor; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: CloseableWebViewContract.a_2

    init {
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The history is cleared only after the page finishes, so the page just loaded
                // stays as the only entry.
                if(clearHistoryPending){
                    clearHistoryPending = false
                    webView.clearHistory()
                }
                super.onPageFinished(view, url)
            }
        }
        container.findViewById<ImageView>(R.id.hyprmx_close_button)!!.setOnClickListener {
            HyprMXLog.d("Closing new window.")
            (presenter as CloseableWebViewPresenter).hide()
        }
    }

    fun loadUrl(url: String, clearHistoryPending: Boolean) {
        this.clearHistoryPending = clearHistoryPending
        webView.loadUrl(url)
    }

}
