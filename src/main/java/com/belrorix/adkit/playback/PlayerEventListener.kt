package com.belrorix.adkit.playback

import com.belrorix.adkit.external.AdsVisible
import com.belrorix.adkit.external.InternalAdKitEvent
import unnamed.EventSubject
import unnamed.Logger

private const val TAG = "PlayerEventListener"

/**
 * Hears the playback and tells the host app, through the ad kit's events.
 */
class PlayerEventListener(
    private val logger: Logger,
    private val adKitInternalEventSubject: EventSubject<InternalAdKitEvent>
) {
    /**
     * Called once for each page played; each call emits AdsVisible to the host's event subject.
     */
    fun onPlaybackStarted() {
        logger.ads(TAG, "Ad visible")
        adKitInternalEventSubject.onNext(AdsVisible)
    }
}
