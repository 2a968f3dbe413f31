package com.belrorix.adkit.player

import android.app.Activity
import com.belrorix.adkit.AdKitAd
import com.belrorix.adkit.adregister.AdKitPreference
import com.belrorix.adkit.adsession.AdKitSession
import com.belrorix.adkit.adtrack.AdKitTrackEvent
import com.belrorix.adkit.adtrack.AdKitTrackFactory
import com.belrorix.adkit.external.InternalAdKitEvent
import com.belrorix.adkit.playback.AdPlayback
import javax.inject.Provider
import unnamed.AdTracker
import unnamed.Clock
import unnamed.DeviceInfoSupplier
import unnamed.DisposableManager
import unnamed.EventSubject
import unnamed.ExitEvent
import unnamed.LatestAds
import unnamed.Logger
import unnamed.Schedulers

/**
 * Plays a no fill, or no ad at all: there is nothing to show, so it tells the ad server of the
 * no fill and closes at once.
 */
class NoFillAdPlayer(
    disposableManager: DisposableManager,
    adPlaybackProvider: Provider<AdPlayback>,
    adTrackerProvider: Provider<AdTracker>,
    adKitSession: AdKitSession,
    logger: Logger,
    adTrackFactory: AdKitTrackFactory,
    deviceInfoSupplierProvider: Provider<DeviceInfoSupplier>,
    schedulersProvider: Provider<Schedulers>,
    internalEventSubject: EventSubject<InternalAdKitEvent>,
    adKitPreference: AdKitPreference,
    latestAds: LatestAds<AdKitAd>,
    private val clock: Clock
) : AdKitPlayer(disposableManager, adPlaybackProvider, adTrackerProvider, adKitSession, logger, adTrackFactory,
    deviceInfoSupplierProvider, schedulersProvider, internalEventSubject, adKitPreference, latestAds) {

    /**
     * Replaces the whole play: nothing is inflated and no close button is wired. The activity is
     * set first because close() finishes it.
     */
    override fun play(activity: Activity) {
        this.activity = activity
        ad = latestAds.getValue()
        // With no ad at all, the session is not started, and track finds no ad and sends nothing.
        ad?.let(adKitSession::start)
        // Tracked before closing. The request is built and sent on the network scheduler, so close
        // does not wait for it.
        track(AdKitTrackEvent.NO_FILL, ExitEvent.AUTO_ADVANCE)
        close()
    }
}
