package app.placement

import app.placement.PlacementImpl.PlacementDelegate
import com.hyprmx.android.sdk.placement.Placement

/**
 * Keeps the placements and passes ad loads to the core script and its answers to the placements.
 */
interface PlacementBridge {
    val placements: Set<Placement>

    fun loadAd(placementName: String)

    /**
     * Builds the placements from the server's JSON; each one calls placementDelegator to load and
     * show its ads.
     */
    fun updatePlacements(placementsJsonString: String, placementDelegator: PlacementDelegate)

    fun getPlacement(placementName: String): Placement

    /**
     * adAvailable false means the load finished but found no ad.
     */
    fun onLoadAdSuccess(placementName: String, adAvailable: Boolean)

    fun onLoadAdFailure(placementName: String, error: String)

    fun onAdCleared(placementName: String)

    fun onAdExpired(placementName: String)
}
