package com.belrorix.adkit.external

/**
 * What happens inside the ad kit; each event tells the host app what it maps to.
 */
sealed class InternalAdKitEvent {
    abstract fun toExternalEvent(): Iterable<SnapAdKitEvent>
}

object AdsInitSucceed : InternalAdKitEvent() {
    override fun toExternalEvent(): Iterable<SnapAdKitEvent> = listOf(SnapAdInitSucceeded)
}

data class AdsInitFailed(val throwable: Throwable) : InternalAdKitEvent() {
    override fun toExternalEvent(): Iterable<SnapAdKitEvent> = listOf(SnapAdInitFailed(throwable))
}
