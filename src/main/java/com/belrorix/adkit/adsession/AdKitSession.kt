package com.belrorix.adkit.adsession

import com.belrorix.adkit.AdKitAd
import javax.inject.Provider
import unnamed.AdResponseRenderData
import unnamed.Clock
import unnamed.DeviceInfoSupplier
import unnamed.Logger

private const val TAG = "AdKitSession"

/**
 * One play of an ad: its id, and the ad client id of the ad it plays and when that began.
 */
class AdKitSessionData(val sessionId: String) {
    /**
     * EMPTY_ADCLIENT_ID stands until start records an ad's client id.
     */
    var adClientId: String = EMPTY_ADCLIENT_ID
    var startTimeMillis: Long = 0L
}

/**
 * Keeps the session's play of an ad: what it plays and for how long.
 */
class AdKitSession(
    private val logger: Logger,
    private val clock: Clock,
    private val deviceInfoSupplierProvider: Provider<DeviceInfoSupplier>,
    private val adKitSessionData: AdKitSessionData
) {
    fun start(ad: AdKitAd) {
        // A response other than render data, or an empty client id, gives EMPTY_ADCLIENT_ID.
        adKitSessionData.adClientId = (ad.adResponsePayload.adResponse as? AdResponseRenderData)
            ?.adClientId?.takeIf { it.isNotEmpty() } ?: EMPTY_ADCLIENT_ID
        // Each start replaces the session's ad and its start time.
        adKitSessionData.startTimeMillis = clock.elapsedRealtime()
        logger.ads(TAG, "Session ${adKitSessionData.sessionId} plays ${ad.adType} ad ${adKitSessionData.adClientId}")
    }

    /** How long the ad has played so far. */
    val viewTimeMillis: Long
        get() = clock.elapsedRealtime() - adKitSessionData.startTimeMillis
}
