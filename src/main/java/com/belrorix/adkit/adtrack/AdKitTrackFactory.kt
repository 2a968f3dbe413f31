package com.belrorix.adkit.adtrack

import com.belrorix.adkit.AdKitAd
import com.belrorix.adkit.adsession.AdKitSessionData
import javax.inject.Provider
import org.json.JSONObject
import unnamed.DeviceInfoSupplier
import unnamed.ExitEvent
import unnamed.TopSnapAdTrackInfoBuilder

/** What the ad server is told of an ad's play. */
enum class AdKitTrackEvent {
    /** The ad began to show. */
    VIEW,
    /** The user opened what the ad offers. */
    CLICK,
    /** The ad was left. */
    DISMISS,
    /** There was no ad to show. */
    NO_FILL
}

/** A track request: its body, to be sent to the ad's tracking endpoint. */
data class AdKitTrackRequest(val url: String, val body: JSONObject)

/**
 * Builds the track requests of a session's ad, sent to the ad's view URL (which names its
 * tracking id): the event, the ad's type, the session, the device and what was seen of the top
 * snap.
 */
class AdKitTrackFactory(
    private val deviceInfoSupplierProvider: Provider<DeviceInfoSupplier>,
    private val topSnapAdTrackInfoBuilder: TopSnapAdTrackInfoBuilder,
    private val adKitSessionData: AdKitSessionData
) {
    /** The request, or null when the ad server gave the ad no tracking URL. */
    fun createTrackRequest(ad: AdKitAd, event: AdKitTrackEvent, viewTimeMillis: Long, exitEvent: ExitEvent): AdKitTrackRequest? {
        val payload = ad.adResponsePayload
        // No tracking URL gives no request at all.
        if (payload.trackUrl.isNullOrEmpty()) {
            return null
        }
        // The device info is fetched anew for each request; the ad client id is the one the
        // session's start recorded.
        val body = JSONObject()
            .put("event", event.name)
            .put("ad_type", ad.adType.name)
            .put("session_id", adKitSessionData.sessionId)
            .put("ad_client_id", adKitSessionData.adClientId)
            .put("device", deviceInfoSupplierProvider.get().deviceInfo)
        // A no fill has no render data, so its body has no "top_snap".
        ad.adRenderData?.let { body.put("top_snap", topSnapAdTrackInfoBuilder.build(it, viewTimeMillis, exitEvent)) }
        return AdKitTrackRequest(payload.viewUrl, body)
    }
}
