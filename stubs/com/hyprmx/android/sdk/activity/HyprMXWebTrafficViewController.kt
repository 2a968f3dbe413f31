// Stand-in for the ad SDK's web-traffic ad viewer (com.hyprmx.android.sdk.activity): a channel
// of traffic events and the handler that takes them.
package com.hyprmx.android.sdk.activity

import kotlinx.coroutines.channels.Channel

open class HyprMXWebTrafficViewController {
    val trafficEvents = Channel<String>(Channel.UNLIMITED)
    val handledEvents = mutableListOf<String>()

    fun handleEvent(event: String) {
        handledEvents += event
    }
}
