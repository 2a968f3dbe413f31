package com.belrorix.adkit.external

/**
 * What happens inside the ad kit; each event tells the host app what it maps to.
 */
sealed class InternalAdKitEvent {
    /**
     * Every event here maps to exactly one external event. A failure passes its throwable on
     * unchanged.
     */
    abstract fun toExternalEvent(): Iterable<SnapAdKitEvent>
}

object AdsInitSucceed : InternalAdKitEvent() {
    override fun toExternalEvent(): Iterable<SnapAdKitEvent> = listOf(SnapAdInitSucceeded)
}

/**
 * A data class, so two failures are equal exactly when their throwables are equal.
 */
data class AdsInitFailed(val throwable: Throwable) : InternalAdKitEvent() {
    override fun toExternalEvent(): Iterable<SnapAdKitEvent> = listOf(SnapAdInitFailed(throwable))
}

object AdsLoadedSucceed : InternalAdKitEvent() {
    override fun toExternalEvent(): Iterable<SnapAdKitEvent> = listOf(SnapAdLoadSucceeded)
}

data class AdsLoadedFailed(val throwable: Throwable) : InternalAdKitEvent() {
    override fun toExternalEvent(): Iterable<SnapAdKitEvent> = listOf(SnapAdLoadFailed(throwable))
}

/** The ad's media began to show. */
object AdsVisible : InternalAdKitEvent() {
    override fun toExternalEvent(): Iterable<SnapAdKitEvent> = listOf(SnapAdVisible)
}

/** The user opened what the ad offers: its store page or web page. */
object AdsClicked : InternalAdKitEvent() {
    override fun toExternalEvent(): Iterable<SnapAdKitEvent> = listOf(SnapAdClicked)
}

/** The ad was left, and its screen closed. */
object AdsDismissed : InternalAdKitEvent() {
    override fun toExternalEvent(): Iterable<SnapAdKitEvent> = listOf(SnapAdDismissed)
}
