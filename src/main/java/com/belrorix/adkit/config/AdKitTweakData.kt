package com.belrorix.adkit.config

import com.belrorix.adkit.AdKitConstants

/**
 * What the host app tweaks through SnapAdKit.updateTweak: its publisher slot, the user's age and
 * how ads show.
 */
data class AdKitTweakData(
    val publisherSlotId: String,
    val adsDisabled: TweakBooleanData,
    val age: Int,
    val endCardEnabled: TweakBooleanData,
    val dismissDelayTweakData: DismissDelayTweakData
)

/**
 * A two-valued flag. Where adsDisabled is read, only TRUE turns ads off, and ads stay on while no
 * tweak has arrived.
 */
enum class TweakBooleanData {
    TRUE,
    FALSE
}

/**
 * How long an ad, and its end card, stay before they may be dismissed.
 */
data class DismissDelayTweakData(
    val dismissDelaySeconds: Int = AdKitConstants.DISMISS_DELAY_SECONDS_DEFAULT,
    val endCardDismissDelaySeconds: Int = AdKitConstants.END_CARD_DISMISS_DELAY_SECONDS_DEFAULT
)
