package com.belrorix.adkit.player

import com.belrorix.adkit.AdKitAd
import com.belrorix.adkit.adregister.AdKitPreference
import com.belrorix.adkit.adsession.AdKitSession
import com.belrorix.adkit.adtrack.AdKitTrackFactory
import com.belrorix.adkit.external.InternalAdKitEvent
import com.belrorix.adkit.playback.AdPlayback
import javax.inject.Provider
import unnamed.AdTracker
import unnamed.DeviceInfoSupplier
import unnamed.DisposableManager
import unnamed.EventSubject
import unnamed.LatestAds
import unnamed.Logger
import unnamed.Schedulers

/**
 * Plays a 3V ad: its video, and nothing beyond.
 */
class ThreeVAdPlayer(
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
    latestAds: LatestAds<AdKitAd>
) : AdKitPlayer(disposableManager, adPlaybackProvider, adTrackerProvider, adKitSession, logger, adTrackFactory,
    deviceInfoSupplierProvider, schedulersProvider, internalEventSubject, adKitPreference, latestAds)
