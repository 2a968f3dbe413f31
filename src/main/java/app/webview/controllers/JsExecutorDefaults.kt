package app.webview.controllers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import app.placement.PlacementImpl
import app.webview2.JsEngine
import com.hyprmx.android.sdk.placement.PlacementType
import com.hyprmx.android.sdk.utility.HyprMXLog
import io.presage.core.NetworkUtils

/**
 * What the script runners and web view clients share.
 */
object JsExecutorDefaults {
    suspend fun evaluate(jsEngine: JsEngine, script: String) = jsEngine.evaluate(script)

    /** A placement that the ad server has not named: invalid until an update names it. */
    fun createPlacement(placementName: String) =
        PlacementImpl(unknownPlacementDelegate, 0, PlacementType.INVALID, placementName)

    /**
     * Both calls only log: a placement without a name from the ad server can neither show nor
     * load.
     */
    private val unknownPlacementDelegate = object : PlacementImpl.PlacementDelegate {
        override fun showAd(placementName: String) = HyprMXLog.e("No placement $placementName to show")

        override fun loadAd(placementName: String) = HyprMXLog.e("No placement $placementName to load")
    }

    fun onPageStarted(context: Context, url: String) {
        // Only logs; the page goes on loading without a network.
        if (!NetworkUtils.isNetworkAvailable(context)) HyprMXLog.w("No network to load $url")
    }

    /**
     * Web pages load in the web view; any other scheme (a store, a phone number) goes to the app
     * that handles it, and a scheme that none handles is reported as a page error.
     */
    fun shouldOverrideUrlLoading(callbacks: JsExecutor.ClientCallbacks, view: WebView, url: String): Boolean {
        // http, https and about: URLs stay in the web view; returning false lets it load them.
        if (URLUtil.isNetworkUrl(url) || URLUtil.isAboutUrl(url)) return false
        try {
            // NEW_TASK is needed because view.context need not be an activity.
            view.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            callbacks.onReceivedError(view, WebViewClient.ERROR_UNSUPPORTED_SCHEME, "No app for $url", url)
        }
        // true even after a failure, so the web view never tries to load a scheme it cannot show.
        return true
    }
}
