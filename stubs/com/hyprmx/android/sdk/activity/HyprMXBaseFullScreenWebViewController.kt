// Stand-in for the ad SDK's full-screen web ad viewer (com.hyprmx.android.sdk.activity): the
// state its web view client listener and its in-ad browser change, under the names they use.
package com.hyprmx.android.sdk.activity

import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.webview.CloseableWebViewContract

open class HyprMXBaseFullScreenWebViewController(private val threadAssert: ThreadAssert) :
    CloseableWebViewContract.ParentPresenter {
    /** Told of each page that finished loading, and whether it failed. */
    interface PageListener {
        fun a(url: String, failed: Boolean)
    }

    var K: PageListener? = null
    var pageLoadFailed = false
    var loadingShown = true
    var firstPageLoaded = false
    var browserShown = false

    fun w(): ThreadAssert = threadAssert

    fun d(failed: Boolean) {
        pageLoadFailed = failed
    }

    /** Whether the first page is still awaited. */
    fun F(): Boolean = !firstPageLoaded

    fun e() {
        firstPageLoaded = true
    }

    fun c(showLoading: Boolean) {
        loadingShown = showLoading
    }

    override fun onWebViewShown() {
        browserShown = true
    }

    override fun onWebViewHidden() {
        browserShown = false
    }
}
