// Stand-in for the ad SDK's contract of the in-ad browser (com.hyprmx.android.sdk.webview): its
// presenter, its view, and the screen that hosts it.
package com.hyprmx.android.sdk.webview

interface CloseableWebViewContract {
    interface a_2

    interface b {
        var presenter: a_2
    }

    interface ParentPresenter {
        fun onWebViewShown()
        fun onWebViewHidden()
    }
}
