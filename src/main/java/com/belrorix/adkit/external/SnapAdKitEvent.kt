package com.belrorix.adkit.external

/**
 * What the host app's AdsExternalEventListener hears of the ad kit.
 */
sealed class SnapAdKitEvent

/**
 * Failures carry the throwable of the matching internal event. The rest are data objects with no
 * state.
 */
data object SnapAdInitSucceeded : SnapAdKitEvent()

data class SnapAdInitFailed(val throwable: Throwable) : SnapAdKitEvent()

data object SnapAdLoadSucceeded : SnapAdKitEvent()

data class SnapAdLoadFailed(val throwable: Throwable) : SnapAdKitEvent()

data object SnapAdVisible : SnapAdKitEvent()

data object SnapAdClicked : SnapAdKitEvent()

data object SnapAdDismissed : SnapAdKitEvent()
