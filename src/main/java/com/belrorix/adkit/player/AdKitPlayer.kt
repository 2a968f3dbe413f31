package com.belrorix.adkit.player

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.belrorix.adkit.AdKitAd
import com.belrorix.adkit.adregister.AdKitPreference
import com.belrorix.adkit.adsession.AdKitSession
import com.belrorix.adkit.adtrack.AdKitTrackEvent
import com.belrorix.adkit.adtrack.AdKitTrackFactory
import com.belrorix.adkit.distribution.R
import com.belrorix.adkit.external.AdsClicked
import com.belrorix.adkit.external.AdsDismissed
import com.belrorix.adkit.external.InternalAdKitEvent
import com.belrorix.adkit.playback.AdPlayback
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import unnamed.AdTracker
import unnamed.DeviceInfoSupplier
import unnamed.DisposableManager
import unnamed.ExitEvent
import unnamed.Logger
import unnamed.Schedulers
import unnamed.Subject
import unnamed.ValueSubject

private const val TAG = "AdKitPlayer"
private const val MILLIS_IN_ONE_SECOND = 1000L

/**
 * Plays the latest ad in an InterstitialAdsActivity: its page through the playback, with the close
 * button once the ad may be dismissed, and tracks the view, a click and the dismissal. Each ad type
 * has its player, which adds what the type offers.
 */
abstract class AdKitPlayer(
    protected val disposableManager: DisposableManager,
    protected val adPlaybackProvider: Provider<AdPlayback>,
    protected val adTrackerProvider: Provider<AdTracker>,
    protected val adKitSession: AdKitSession,
    protected val logger: Logger,
    protected val adTrackFactory: AdKitTrackFactory,
    protected val deviceInfoSupplierProvider: Provider<DeviceInfoSupplier>,
    protected val schedulersProvider: Provider<Schedulers>,
    protected val internalEventSubject: Subject<InternalAdKitEvent>,
    protected val adKitPreference: AdKitPreference,
    protected val latestAds: ValueSubject<AdKitAd>
) {
    /**
     * Set at the start of every play, before any path can reach close(), which reads it.
     */
    protected lateinit var activity: Activity
    protected var ad: AdKitAd? = null
    private var dismissed = false

    open fun play(activity: Activity) {
        this.activity = activity
        // With no latest ad the screen just closes; close still emits AdsDismissed.
        val ad = latestAds.getValue() ?: return close()
        this.ad = ad
        adKitSession.start(ad)
        val container = activity.findViewById<ViewGroup>(R.id.interstitial_container)!!
        val closeButton = activity.findViewById<View>(R.id.adkit_close_button)!!
        closeButton.setOnClickListener { dismiss(ExitEvent.OTHER) }
        // One runnable shows the close button, both when the media ends and after the dismiss
        // delay. A second run changes nothing.
        val showClose = Runnable { closeButton.visibility = View.VISIBLE }
        val page = adPlaybackProvider.get().play(container, ad) { showClose.run() }
        if (page == null) {
            logger.ads(TAG, "Nothing to play of the ${ad.adType} ad")
            return close()
        }
        // The view is tracked only after the page plays; a page that cannot be built tracks
        // nothing.
        track(AdKitTrackEvent.VIEW, ExitEvent.OTHER)
        if (page.skippable) {
            // For example, a dismissDelaySeconds of 5 shows the close button 5000 ms after play.
            container.postDelayed(showClose, page.dismissDelaySeconds * MILLIS_IN_ONE_SECOND)
        }
        onPlaying(container, ad)
    }

    /** Adds what the ad's type offers to its page. */
    protected open fun onPlaying(container: ViewGroup, ad: AdKitAd) {
    }

    /** Leaves the ad: tracks how, and closes its screen. */
    open fun dismiss(exitEvent: ExitEvent) {
        // Stops a second dismissal, such as a repeated tap on close, so DISMISS is tracked and the
        // activity finished only once.
        if (dismissed) return
        dismissed = true
        track(AdKitTrackEvent.DISMISS, exitEvent)
        close()
    }

    protected fun click() {
        track(AdKitTrackEvent.CLICK, ExitEvent.SWIPE_UP)
        internalEventSubject.onNext(AdsClicked)
    }

    protected fun close() {
        // Emitted before finishing, on every close path, including one where nothing played.
        internalEventSubject.onNext(AdsDismissed)
        activity.finish()
    }

    /** Tracks the event off the main thread, as the device info it sends may take a while. */
    protected fun track(event: AdKitTrackEvent, exitEvent: ExitEvent) {
        // Without a current ad, nothing is tracked.
        val ad = ad ?: return
        // Read now, on the calling thread, so the request carries the view time at the event
        // rather than when the task runs.
        val viewTimeMillis = adKitSession.viewTimeMillis
        schedulersProvider.get().network(TAG).scheduleDirect({
            adTrackFactory.createTrackRequest(ad, event, viewTimeMillis, exitEvent)
                ?.let { adTrackerProvider.get().track(listOf(it)) }
        }, 0, TimeUnit.MILLISECONDS).let(disposableManager::addDiposable)
    }
}
