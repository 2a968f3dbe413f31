package app.webview.controllers

import app.errors.ErrorType
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ThankYouTimeoutCheck(val controller: HyprMXVastViewController) {
    // Reports an error and exits the ad if the thank you page has not fully loaded after 8 seconds
    suspend fun CoroutineScope.checkThankYouPage() {
        delay(8000L)
        // Skipped if the scope was cancelled; any progress other than 100 counts as not loaded.
        if (isActive && controller.M().progress != 100) {
            controller.i0_2.sendClientError(
                ErrorType.HYPRErrorExitingAd,
                "Error loading the thank you page for vast.",
                2
            )
            controller.g0()
        }
    }
}
