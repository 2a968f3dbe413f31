// Stand-in for the ad SDK's VAST ad viewer (com.hyprmx.android.sdk.activity): holds, under the
// names the project's helpers use, the parts of a VAST ad screen they reach, and records what
// they ask of it.
package com.hyprmx.android.sdk.activity

import android.webkit.WebView
import com.hyprmx.android.sdk.analytics.AdClosedAction
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import kotlinx.coroutines.CoroutineScope

open class HyprMXVastViewController(
    private val webView: WebView,
    /** The media asset cache. */
    val h0: Any,
    /** The ad on screen. */
    val Q: Ad,
    /** The ad's id. */
    val O: String,
    val i0_2: ClientErrorControllerIf,
    scope: CoroutineScope
) : CoroutineScope by scope {
    class Ad(val mediaAssetURL: String?)

    /** The video player's progress ticker; i() stops it. */
    class ProgressTicker {
        var running = true
        fun i() {
            running = false
        }
    }

    val j0 = ProgressTicker()
    var videoViewsRemoved = false
    var adFinished = false
    var closedAction: AdClosedAction? = null
    var exited = false

    /** The thank-you page's web view. */
    fun M(): WebView = webView

    /** Removes the video views after a playback error. */
    fun n0() {
        videoViewsRemoved = true
    }

    fun f(finished: Boolean) {
        adFinished = finished
    }

    fun a(action: AdClosedAction) {
        closedAction = action
    }

    /** Exits the ad. */
    fun g0() {
        exited = true
    }
}
