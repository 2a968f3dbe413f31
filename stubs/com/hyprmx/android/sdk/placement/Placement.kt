// Stand-in for the ad SDK's placement API (com.hyprmx.android.sdk.placement): a placement, its
// listener and its type.
package com.hyprmx.android.sdk.placement

import com.hyprmx.android.sdk.core.HyprMXErrors

interface Placement {
    val name: String?
    var type: PlacementType
    fun loadAd()
    fun showAd()
    fun isAdAvailable(): Boolean
    fun setPlacementListener(listener: PlacementListener?): Placement
}

interface PlacementListener {
    fun onAdAvailable(placement: Placement)
    fun onAdNotAvailable(placement: Placement)
    fun onAdExpired(placement: Placement)
    fun onAdStarted(placement: Placement)
    fun onAdClosed(placement: Placement, finished: Boolean)
    fun onAdDisplayError(placement: Placement, hyprMXError: HyprMXErrors)
}

enum class PlacementType {
    NOT_INITIALIZED,
    INVALID,
    INTERSTITIAL,
    REWARDED;

    companion object {
        /** The type a placement's JSON names, in any case; an unknown name gives INVALID. */
        @JvmStatic
        fun a(type: String): PlacementType =
            values().firstOrNull { it.name.equals(type, ignoreCase = true) && it != NOT_INITIALIZED } ?: INVALID
    }
}
