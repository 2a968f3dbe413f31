/*
 * Keeps a Kotlin set of placements in step with a JavaScript placement controller running in the
 * JsEngine, and passes that controller's callbacks on to each placement's listener.
 * updatePlacements parses a JSON array into PlacementImpl objects and merges them into the set by
 * name. It then evaluates script that builds the JavaScript controller, which loadAd later calls
 * with the collected query parameters. The engine calls back through the JavascriptInterface
 * methods, which move onto the main-thread scope before touching any placement.
 */
package app.placement

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import app.placement.PlacementImpl.PlacementDelegate
import app.query.QueryKey
import app.query.QueryParameters
import app.webview.controllers.JsExecutorDefaults
import app.webview2.JsBridge
import app.webview2.JsEngine
import com.hyprmx.android.sdk.model.ParameterCollectorIf
import com.hyprmx.android.sdk.placement.Placement
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import kotlin.coroutines.CoroutineContext

@SuppressLint("AddJavascriptInterface")
class PlacementController(
    private val jsEngine: JsEngine,
    val queryParams: ParameterCollectorIf
) : PlacementBridge, CoroutineScope {

    companion object Factory {
        /**
         * Each array element is turned back into a string and parsed by PlacementImpl.create, and
         * an empty array gives an empty set. PlacementImpl does not override equals, so two
         * entries with the same name are both kept.
         */
        fun parsePlacements(
            placementDelegator: PlacementDelegate,
            placementsJsonString: String
        ): Set<PlacementImpl> {
            val placements = JSONArray(placementsJsonString)
            val parsedPlacements = mutableSetOf<PlacementImpl>()
            for (index in 0 until placements.length()) {
                parsedPlacements.add(
                    PlacementImpl.create(
                        placementDelegator,
                        placements.get(index).toString()
                    )
                )
            }
            return parsedPlacements
        }
    }

    /**
     * JavascriptInterface callbacks do not arrive on the main thread. Launching every piece of
     * work in this main-thread scope keeps all reads and writes of the placements set on one
     * thread.
     */
    private val scope = MainScope()
    override val placements = mutableSetOf<PlacementImpl>()

    /**
     * jsEngine must also be a JsBridge, or construction throws ClassCastException. Registering
     * under this name lets page script call the annotated methods below.
     */
    init {
        (jsEngine as JsBridge).addJavascriptInterface(this, "HYPRPlacementListener")
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun loadAd(placementName: String) {
        scope.launch {
            val queryParams = QueryParameters(this@PlacementController.queryParams, QueryKey("inventoryCheck"))
            val params = queryParams.getParameters().toString()

            // For the name rewarded with parameters {"a":1}, this builds
            // HYPRPlacementController.loadAd('rewarded', {"a":1}).
            val js =  StringBuilder("HYPRPlacementController.loadAd('").append(placementName)
                .append("', ").append(params).append(')').toString()
            JsExecutorDefaults.evaluate(jsEngine, js)
        }
    }

    override fun updatePlacements(
        placementsJsonString: String,
        placementDelegator: PlacementDelegate
    ) {
        for (jsPlacement in parsePlacements(placementDelegator, placementsJsonString)) {
            // An existing instance is kept rather than replaced, so listeners and callers'
            // references stay valid. Only its type and delegate change, and its available flag is
            // left as it was.
            val placement = placements.firstOrNull { jsPlacement.name == it.name }
            when (placement) {
                null -> placements.add(jsPlacement)
                else -> {
                    placement.type = jsPlacement.type
                    placement.delegate = placementDelegator
                }
            }
        }
        scope.launch {
            val js = StringBuilder("var HYPRPlacementController = new PlacementController(").append(placementsJsonString).append(");").toString()
            JsExecutorDefaults.evaluate(jsEngine, js)
        }
    }

    override fun getPlacement(placementName: String): Placement {
        val knownPlacement = this.placements.firstOrNull { placementName == it.name }
        return when (knownPlacement) {
            null -> {
                // An unknown name gets a new placement that is stored, so later lookups return
                // this same object.
                val placement = JsExecutorDefaults.createPlacement(placementName)
                placements.add(placement)
                placement
            }
            else -> knownPlacement
        }
    }

    @JavascriptInterface
    override fun onLoadAdSuccess(placementName: String, adAvailable: Boolean) {
        scope.launch {
            // The cast holds because every value getPlacement returns comes from, or is added to,
            // the PlacementImpl set.
            val placement = getPlacement(placementName) as PlacementImpl
            val listener = placement.listener
            // The flag is set before the listener runs, so a listener that calls isAdAvailable
            // sees the new value.
            placement.available = adAvailable
            if (adAvailable) {
                listener?.onAdAvailable(placement)
            } else {
                listener?.onAdNotAvailable(placement)
            }
        }
    }

    @JavascriptInterface
    override fun onLoadAdFailure(placementName: String, error: String) {
        scope.launch {
            HyprMXLog.d("onLoadAdFailure - $error")
            val placement = getPlacement(placementName) as PlacementImpl
            placement.available = false
            placement.listener?.onAdNotAvailable(placement)
        }
    }

    @JavascriptInterface
    override fun onAdCleared(placementName: String) {
        scope.launch {
            HyprMXLog.d("onAdCleared - $placementName")
            val placement = getPlacement(placementName) as PlacementImpl
            // Clearing only resets the flag and notifies no listener.
            placement.available = false
        }
    }

    @JavascriptInterface
    override fun onAdExpired(placementName: String) {
        scope.launch {
            HyprMXLog.d("onAdExpired - $placementName")
            (getPlacement(placementName) as PlacementImpl).let {
                // As with a failed load, an expired ad marks the placement unavailable before its
                // listener is told.
                it.available = false
                it.listener?.onAdExpired(it)
            }

        }
    }
}
