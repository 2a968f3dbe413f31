/*
 * Handles MediaPlayer errors for a HyprMXVastViewController. It logs the failure, reports a VAST
 * player client error, and closes the ad with an unknown close action.
 */
package app.webview.controllers

import android.media.MediaPlayer
import app.errors.ErrorType
import app.webview.media.MediaAssetCache
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import com.hyprmx.android.sdk.analytics.AdClosedAction
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.launch

class MediaErrorListener(val controller: HyprMXVastViewController) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        HyprMXLog.e("There was an error trying to play the video.")
        controller.j0.i()
        // Cleanup runs in a coroutine after handlePlaybackFailure. mediaAssetURL must be non-null,
        // or !! throws.
        controller.launch {
            (controller.h0 as MediaAssetCache).handlePlaybackFailure(
                controller.Q.mediaAssetURL!!
            )
            controller.h0.cleanUpAsset(
                controller.Q.mediaAssetURL!!
            )
        }
        val warning =
            "There was an error trying to play the video for ad id: ${controller.O}"
        controller.i0_2.sendClientError(
            ErrorType.HYPRErrorTypeVastPlayerError,
            warning,
            3
        )
        controller.n0()
        controller.launch {
            controller.f(true)
            controller.a(AdClosedAction.UNKNOWN)
        }
        // Returning true tells MediaPlayer the error was handled, so the OnCompletionListener is
        // not called.
        return true
    }
}
