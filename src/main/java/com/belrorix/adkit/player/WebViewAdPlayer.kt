package com.belrorix.adkit.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.belrorix.adkit.AdKitAd
import com.belrorix.adkit.WebViewMediaMetaData
import com.belrorix.adkit.adcookie.AdKitWebViewCookieStore
import com.belrorix.adkit.adregister.AdKitPreference
import com.belrorix.adkit.adsession.AdKitSession
import com.belrorix.adkit.adtrack.AdKitTrackFactory
import com.belrorix.adkit.distribution.R
import com.belrorix.adkit.external.InternalAdKitEvent
import com.belrorix.adkit.playback.AdPlayback
import javax.inject.Provider
import unnamed.AdTracker
import unnamed.Clock
import unnamed.DeviceInfoSupplier
import unnamed.DisposableManager
import unnamed.ExitEvent
import unnamed.LatestValue
import unnamed.Logger
import unnamed.Schedulers
import unnamed.Subject

/**
 * Plays a remote web page ad: its video with a card whose button opens the page over it, in a web
 * view that keeps the page's cookies.
 */
class WebViewAdPlayer(
    disposableManager: DisposableManager,
    adPlaybackProvider: Provider<AdPlayback>,
    adTrackerProvider: Provider<AdTracker>,
    adKitSession: AdKitSession,
    logger: Logger,
    adTrackFactory: AdKitTrackFactory,
    deviceInfoSupplierProvider: Provider<DeviceInfoSupplier>,
    schedulersProvider: Provider<Schedulers>,
    internalEventSubject: Subject<InternalAdKitEvent>,
    adKitPreference: AdKitPreference,
    latestAds: LatestValue<AdKitAd>,
    private val clock: Clock
) : AdKitPlayer(disposableManager, adPlaybackProvider, adTrackerProvider, adKitSession, logger, adTrackFactory,
    deviceInfoSupplierProvider, schedulersProvider, internalEventSubject, adKitPreference, latestAds) {
    /**
     * One store per player, shared by every web view the card opens, and flushed on dismiss.
     */
    private val cookieStore = AdKitWebViewCookieStore()

    override fun onPlaying(container: ViewGroup, ad: AdKitAd) {
        // If the metadata is not web view metadata, or has no URL, the ad plays as plain video
        // without a card.
        val url = (ad.mediaMetaData as? WebViewMediaMetaData)?.url ?: return
        val card = LayoutInflater.from(activity).inflate(R.layout.adkit_bottom_card_view, container, false)
        // Each tap tracks a click and adds a fresh page, with its own web view, on top of the
        // container.
        card.findViewById<View>(R.id.action_button)!!.setOnClickListener {
            click()
            val page = LayoutInflater.from(activity).inflate(R.layout.webpage, container, false)
            val webView = WebView(activity)
            // Attached before loadUrl, so the first load already goes through the store.
            cookieStore.attach(webView)
            page.findViewById<ViewGroup>(R.id.webview_container_layout)!!.addView(webView)
            container.addView(page)
            webView.loadUrl(url)
        }
        container.addView(card)
    }

    override fun dismiss(exitEvent: ExitEvent) {
        // Flushed before the base dismiss finishes the activity. A repeated dismiss flushes again,
        // though the base ignores it.
        cookieStore.flush()
        super.dismiss(exitEvent)
    }
}
