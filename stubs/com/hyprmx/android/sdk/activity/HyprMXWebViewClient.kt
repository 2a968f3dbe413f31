// Stand-in for the ad SDK's web view client (com.hyprmx.android.sdk.activity): its type and the
// listener it tells of page loads.
package com.hyprmx.android.sdk.activity

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

open class HyprMXWebViewClient : WebViewClient() {
    interface HyprMXWebViewClientListener {
        fun onPageStarted(view: WebView, url: String, favicon: Bitmap?)
        fun onWebViewClientPageFinished(view: WebView, url: String)
        fun onWebViewClientReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String)
        fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean
    }
}
