package app.placement

import com.hyprmx.android.sdk.core.HyprMXErrors
import com.hyprmx.android.sdk.placement.Placement
import com.hyprmx.android.sdk.placement.PlacementListener
import com.hyprmx.android.sdk.placement.PlacementType
import com.hyprmx.android.sdk.utility.HyprMXLog
import org.json.JSONObject

class PlacementImpl(internal var delegate: PlacementDelegate,
                     id:Long,
                     override var type: PlacementType,
                     override val name: String?): Placement {


    companion object Factory {
        fun create(placementDelegate: PlacementDelegate, jsonString: String): PlacementImpl {
            val jsonObj = JSONObject(jsonString)
            // A missing id gives 0 and a missing name gives "". The name is never null from this
            // factory.
            val id = jsonObj.optLong("id")
            val typeString = jsonObj.optString("type")
            val nameString = jsonObj.optString("name")
            val placementType = PlacementType.a(typeString)

            return PlacementImpl(placementDelegate, id, placementType, nameString)
        }
    }


    /**
     * Provides a callback interface for this placement.
     */
    var listener: PlacementListener? = null

    override fun loadAd() {
        delegate.loadAd(name!!)
    }

    /**
     * Shows the ad through the delegate, or reports an error for an invalid placement.
     */
    override fun showAd() {
        // An invalid placement still reports started, display error and closed(false), so
        // listeners see a complete sequence.
        if (type == PlacementType.INVALID) {
            HyprMXLog.e("showAd called on an invalid placement!")
            listener?.onAdStarted(this)
            listener?.onAdDisplayError(this, HyprMXErrors.PLACEMENT_DOES_NOT_EXIST)
            listener?.onAdClosed(this, false)
        } else {
            // Throws if name is null. Placements from create always have a non-null name.
            delegate.showAd(name!!)
        }
    }

    /**
     * Written from the main coroutine but readable from any thread through isAdAvailable.
     */
    @Volatile
    internal var available = false

    /**
     * @return <code>true</code> if there is an ad ready to be shown,
     *         <code>false</code> otherwise.
     */
    override fun isAdAvailable(): Boolean {
        return available
    }

    /**
     * Sets an associated listener for this placement.
     *
     * @param listener A PlacementListener
     * @return An updated Placement
     */
    override fun setPlacementListener(listener: PlacementListener?): Placement {
        this.listener = listener
        // Returns itself so calls can be chained.
        return this
    }

    interface PlacementDelegate {
        fun showAd(placementName: String)
        fun loadAd(placementName: String)
    }

}
