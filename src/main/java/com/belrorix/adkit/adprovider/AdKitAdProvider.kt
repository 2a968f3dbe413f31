package com.belrorix.adkit.adprovider

import com.belrorix.adkit.config.AdKitTweakData
import com.belrorix.adkit.config.TweakBooleanData
import java.util.UUID
import unnamed.AdResponsePayload
import unnamed.AdSession
import unnamed.AdSource
import unnamed.Observable
import unnamed.Subject

/**
 * Placeholder inventory id; it holds no real inventory value.
 */
internal const val AD_INVENTORY_ID = "YOUR_AD_INVENTORY_ID"

internal const val AD_CLIENT_ID = "AdClientId"

/**
 * Asks the ad source for an ad for the host app's publisher slot, as the tweak data last set it.
 */
class AdKitAdProvider(
    private val adSource: AdSource,
    private val adKitTweakDataSubject: Subject<AdKitTweakData>
) {
    /** The ad server's answer; fails before updateTweak, while ads are disabled, or on no answer. */
    fun requestAd(): Observable<AdResponsePayload> =
        Observable.just(adKitTweakDataSubject)
            .lookupSingle { subject ->
                val tweakData = subject.current()
                    ?: throw IllegalStateException("No publisher slot: updateTweak was not called")
                check(tweakData.adsDisabled != TweakBooleanData.TRUE) { "Ads are disabled" }
                adSource.createAdStreamFor(AdSession(UUID.randomUUID().toString(), tweakData.publisherSlotId))
            }
            .lookupSingle { entry ->
                Observable.just(entry.responsePayload ?: throw IllegalStateException("No answer for ${entry.session}"))
            }
}
