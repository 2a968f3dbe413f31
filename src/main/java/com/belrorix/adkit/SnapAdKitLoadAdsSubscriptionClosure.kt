/*
 * Success consumer for SnapAdKit.loadAds: stores the resolved ad in latestAds, then logs and emits
 * AdsLoadedSucceed.
 */
package com.belrorix.adkit

import com.belrorix.adkit.external.AdsLoadedSucceed
import unnamed.Consumer

class SnapAdKitLoadAdsSubscriptionClosure<T>(private val snapAdKit: SnapAdKit) : Consumer<AdKitAd> {

    override fun accept(ad: AdKitAd) {
        snapAdKit.latestAds.onNext(ad)
        snapAdKit.logger.ads(SnapAdKit.TAG, "Loaded Ads succeed")
        snapAdKit.adkitInternalEventSubject.onNext(AdsLoadedSucceed)
    }

}
