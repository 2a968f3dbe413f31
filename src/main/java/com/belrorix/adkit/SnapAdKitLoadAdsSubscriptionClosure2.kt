/*
 * Error consumer for SnapAdKit.loadAds: logs the formatted error, then emits AdsLoadedFailed
 * carrying the throwable.
 */
package com.belrorix.adkit

import com.belrorix.adkit.external.AdsLoadedFailed
import unnamed.Consumer
import unnamed.ErrorFormatter

class SnapAdKitLoadAdsSubscriptionClosure2<T>(private val snapAdKit: SnapAdKit) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        snapAdKit.logger.ads(SnapAdKit.TAG, ErrorFormatter.format(t))
        snapAdKit.adkitInternalEventSubject.onNext(AdsLoadedFailed(t))
    }

}
