/*
 * Reads every event from the controller's traffic event channel in order and hands each one to the
 * controller's handleEvent, suspending until the channel closes.
 */
package app.webview.controllers

import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController
import kotlinx.coroutines.channels.consumeEach

class ChannelEventCollector(private val controller: HyprMXWebTrafficViewController) {

    suspend fun collect() {
        controller.trafficEvents.consumeEach { event ->
            controller.run {
                handleEvent(event)
            }
        }
    }
}
