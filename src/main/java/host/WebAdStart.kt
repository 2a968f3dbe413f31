package host

import android.app.Application
import android.os.Build
import android.util.Log
import android.webkit.WebView
import app.consent.ConsentController
import app.errors.ErrorType
import app.initialization.CoreJsUpdateResult
import app.initialization.InitResult
import app.initialization.InitializationController
import app.initialization.InitializationDelegator
import app.network.ConnectivityListener
import app.network.DefaultNetworkMonitor
import app.network.LegacyNetworkMonitor
import app.network.NetworkObserver
import app.placement.PlacementController
import app.placement.PlacementImpl
import app.platform.PlatformData
import app.webview2.JsBridge
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.consent.ConsentStatus
import com.hyprmx.android.sdk.core.HyprMXErrors
import com.hyprmx.android.sdk.model.ParameterCollectorIf
import com.hyprmx.android.sdk.placement.Placement
import com.hyprmx.android.sdk.placement.PlacementListener
import io.presage.ProfigAlarmScheduler
import io.presage.ProfigJobScheduler
import io.presage.ProfigScheduler
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Starts the web-view ad parts (app.*, io.presage): the core script in its engine, then
 * initialization, placements and consent through it, the network monitor and the profig refresh.
 */
internal class WebAdStart(private val app: Application, private val scope: CoroutineScope = MainScope()) {
    private val tag = HostApplication.TAG

    /**
     * Client errors are only logged; nothing is sent anywhere.
     */
    val errors = object : ClientErrorControllerIf {
        override fun sendClientError(type: ErrorType, message: String, severity: Int) {
            Log.w(tag, "client error $type ($severity): $message")
        }
    }
    /**
     * Built anew on each call: the package name and the device's API level.
     */
    val parameters = object : ParameterCollectorIf {
        override fun getParameters(): JSONObject =
            JSONObject().put("bundle_id", app.packageName).put("android_sdk", Build.VERSION.SDK_INT)
    }
    /**
     * JavaScript is switched on so the core script loaded into the bridge can run.
     */
    val jsBridge = JsBridge(app).apply {
        webview = WebView(app).apply { settings.javaScriptEnabled = true }
        clientErrorController = errors
    }
    val platformData = PlatformData()
    val delegator = InitializationDelegator()
    /**
     * Initialization, placements and consent share one bridge, so all of them act on the same
     * loaded core script.
     */
    val initializer = InitializationController(jsBridge, platformData, errors, app, scope, ThreadAssert())
    val placements = PlacementController(jsBridge, parameters)
    val consent = ConsentController(jsBridge, ConsentStatus.CONSENT_STATUS_UNKNOWN, scope)
    /**
     * From API 24 (N) the default monitor is used; below that, the legacy one.
     */
    val networkMonitor: NetworkObserver =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) DefaultNetworkMonitor(app) else LegacyNetworkMonitor(app)
    /**
     * From API 21 (Lollipop) the refresh goes through a job; below that, through an alarm.
     */
    val profigScheduler: ProfigScheduler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ProfigJobScheduler(app) else ProfigAlarmScheduler(app)

    /** Loading goes through the core script; showing is the ad viewer's, which the host opens. */
    val placementDelegate = object : PlacementImpl.PlacementDelegate {
        override fun loadAd(placementName: String) = placements.loadAd(placementName)

        // Only logged here: the host opens the ad viewer.
        override fun showAd(placementName: String) {
            Log.i(tag, "show the ad of placement $placementName")
        }
    }

    val placementListener = object : PlacementListener {
        override fun onAdAvailable(placement: Placement) = log(placement, "ad available")
        override fun onAdNotAvailable(placement: Placement) = log(placement, "no ad available")
        override fun onAdExpired(placement: Placement) = log(placement, "ad expired")
        override fun onAdStarted(placement: Placement) = log(placement, "ad started")
        override fun onAdClosed(placement: Placement, finished: Boolean) = log(placement, "ad closed, finished: $finished")
        override fun onAdDisplayError(placement: Placement, hyprMXError: HyprMXErrors) = log(placement, "display error $hyprMXError")
        private fun log(placement: Placement, what: String) {
            Log.i(tag, "placement ${placement.name}: $what")
        }
    }

    fun start() {
        // Added before initialization is launched, so connectivity changes during it are logged
        // too.
        networkMonitor.addListener(object : ConnectivityListener {
            override fun onConnectivityChanged(isConnected: Boolean) {
                Log.i(tag, "network ${if (isConnected) "available" else "lost"}")
            }
        })
        Log.i(tag, "network monitor ${networkMonitor.javaClass.simpleName} listening")
        // PROFIG_REFRESH_DELAY is in milliseconds: 12 h is 43,200,000 ms.
        profigScheduler.schedule(PROFIG_REFRESH_DELAY)
        Log.i(tag, "profig refresh scheduled by ${profigScheduler.javaClass.simpleName}")
        // launch queues the work on the scope (the main scope by default), so start returns before
        // the core script is loaded.
        scope.launch { initialize() }
        Log.i(tag, "core script loading, then initialization, placements and consent through it")
    }

    /** Loads the core script, then initializes through it, updating the script when it asks. */
    private suspend fun initialize() {
        // The core script shipped in the assets is loaded before the first initialize, so
        // initialization goes through it.
        loadCore(app.assets.open("core.js").bufferedReader().use { it.readText() })
        var result = initializer.initialize(delegator, parameters)
        // Each CoreUpdate answer loads the fetched script and initializes again. A failed fetch is
        // reported and its result is taken instead. The loop ends only when an answer other than
        // CoreUpdate comes back.
        while (result is InitResult.CoreUpdate) {
            Log.i(tag, "core script update to version ${result.version} from ${result.coreJSURL}")
            result = when (val update = fetchCore(result.coreJSURL, result.timeout)) {
                is CoreJsUpdateResult.Updated -> {
                    loadCore(update.newCoreJS)
                    initializer.initialize(delegator, parameters)
                }
                is CoreJsUpdateResult.UpdateFailed -> initializer.reportUpgradeFailure(update.error)
            }
        }
        // Placements are updated from the success answer's JSON before any of them loads. Each
        // gets the listener before its loadAd, so that load's outcome is reported.
        when (result) {
            is InitResult.Success -> {
                placements.updatePlacements(result.placementJSON, placementDelegate)
                Log.i(tag, "initialized, core script version ${platformData.jsVersion}, placements ${placements.placements.map { it.name }}")
                placements.placements.forEach { it.setPlacementListener(placementListener).loadAd() }
            }
            is InitResult.Failure -> Log.w(tag, "initialization failed: ${result.error}")
            else -> Log.w(tag, "initialization rejected")
        }
    }

    private suspend fun loadCore(js: String) {
        Log.i(tag, "core script loaded: ${jsBridge.loadSharedJs(js)}")
        // Runs after every script load, so each new core script is handed the current consent
        // status.
        consent.initialize()
        Log.i(tag, "consent ${consent.status} handed to the core script")
    }

    /** Downloads a newer core script, waiting at most [timeout] ms. */
    private suspend fun fetchCore(url: String, timeout: Int): CoreJsUpdateResult = withContext(Dispatchers.IO) {
        // Any exception, including a timeout or a malformed url, becomes UpdateFailed rather than
        // ending initialization.
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            // The timeout is given for the connect and for each read, not for the whole download.
            connection.connectTimeout = timeout
            connection.readTimeout = timeout
            try {
                // Only 200 counts; any other code, even another 2xx, is a failure.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) CoreJsUpdateResult.UpdateFailed("HTTP ${connection.responseCode} for $url")
                else CoreJsUpdateResult.Updated(connection.inputStream.bufferedReader().use { it.readText() })
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            CoreJsUpdateResult.UpdateFailed("Could not load $url: $e")
        }
    }

    companion object {
        /**
         * 12 h = 43,200,000 ms, passed to schedule as milliseconds.
         */
        val PROFIG_REFRESH_DELAY = TimeUnit.HOURS.toMillis(12)
    }
}
