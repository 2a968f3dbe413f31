/*
 * Lets outside code receive ad kit events, one call per event.
 */
package com.belrorix.adkit.external

interface AdsExternalEventListener {
    fun onEvent(event: SnapAdKitEvent)
}
