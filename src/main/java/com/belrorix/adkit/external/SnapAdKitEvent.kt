package com.belrorix.adkit.external

/**
 * What the host app's AdsExternalEventListener hears of the ad kit.
 */
sealed class SnapAdKitEvent

object SnapAdInitSucceeded : SnapAdKitEvent()

data class SnapAdInitFailed(val throwable: Throwable) : SnapAdKitEvent()

object SnapAdLoadSucceeded : SnapAdKitEvent()

data class SnapAdLoadFailed(val throwable: Throwable) : SnapAdKitEvent()

object SnapAdVisible : SnapAdKitEvent()

object SnapAdClicked : SnapAdKitEvent()

object SnapAdDismissed : SnapAdKitEvent()
