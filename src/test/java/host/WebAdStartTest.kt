package host

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.webkit.ConsoleMessage
import app.errors.ErrorType
import app.initialization.InitResult
import app.network.ConnectivityListener
import app.network.DefaultNetworkMonitor
import app.placement.PlacementImpl
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.consent.ConsentStatus
import com.hyprmx.android.sdk.utility.HyprMXLog
import io.presage.ProfigJobScheduler
import io.presage.common.profig.schedule.ProfigJobService
import android.app.job.JobScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork

/**
 * The web-view ad parts as the program's start sets them going. Robolectric's WebView runs no
 * script, so each test plays the core script's part: it calls the objects the start registers
 * with the page, the way the script does, and checks the scripts the code evaluates.
 */
@RunWith(RobolectricTestRunner::class)
class WebAdStartTest {
    private lateinit var ads: WebAdStart

    @Before
    fun boot() {
        // Robolectric builds a new Application for each test, so every test starts from a fresh
        // webAds.
        ads = (RuntimeEnvironment.getApplication() as HostApplication).webAds
        idle()
        // The page the start loaded has finished; later loads finish on their own.
        val webview = ads.jsBridge.webview
        shadowOf(webview).webViewClient.onPageFinished(webview, "file://")
        shadowOf(webview).performSuccessfulPageLoadClientCallbacks()
        // Runs what the page-finished callback queued, such as the initialize script the next test
        // reads straight from lastScript.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun lastScript() = shadowOf(ads.jsBridge.webview).lastEvaluatedJavascript

    private fun logs() = ShadowLog.getLogsForTag(HostApplication.TAG).map { it.msg }

    /**
     * The default list holds one rewarded placement, "main". The 7 is the script version the
     * success reports, read back later as platformData.jsVersion.
     */
    private fun initialize(placements: String = """[{"id":3,"name":"main","type":"rewarded"}]""") {
        ads.initializer.initializationSuccessWithPlacements(placements, 7)
        idle()
    }

    @Test
    fun coreScriptBootsAndReportsUncaughtErrors() {
        val page = shadowOf(ads.jsBridge.webview).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("class InitializationController"))
        assertTrue(logs().contains("core script loaded: true"))

        val reported = mutableListOf<Pair<ErrorType, String>>()
        // Swapped in after boot, so only errors raised from here on are collected.
        ads.jsBridge.clientErrorController = object : ClientErrorControllerIf {
            override fun sendClientError(type: ErrorType, message: String, severity: Int) {
                reported += type to message
            }
        }
        val heard = mutableListOf<String>()
        ads.jsBridge.addListener(object : app.webview2.JsErrorListener {
            override fun onError(message: String) {
                heard += message
            }
        })
        val console = shadowOf(ads.jsBridge.webview).webChromeClient
        // A LOG-level message is no error. Only the ERROR message below reaches listeners and the
        // error controller.
        console.onConsoleMessage(ConsoleMessage("all well", "core.js", 1, ConsoleMessage.MessageLevel.LOG))
        console.onConsoleMessage(ConsoleMessage("Uncaught TypeError: x is undefined", "core.js", 9, ConsoleMessage.MessageLevel.ERROR))
        assertEquals(listOf("Uncaught TypeError: x is undefined"), heard)
        assertEquals(ErrorType.HYPRErrorCollectionTypeJavaScriptEvaluation, reported.single().first)
        // The pending initialization ends with the error.
        idle()
        assertTrue(logs().contains("initialization failed: Uncaught TypeError: x is undefined"))
    }

    @Test
    fun initializationEndsInSuccessAndAppliesTheScriptsSettings() {
        assertTrue(lastScript().contains("new InitializationController(\"127.0.0.1:8080\");"))
        assertTrue(lastScript().contains("HYPRInitializationController.initialize({\"bundle_id\":\"com.dorberel.kit.sdk.playback\""))

        // The script sends these before its success. They are checked only after initialize() has
        // delivered the success.
        ads.initializer.setCompletionEndpoint("http://127.0.0.1/complete")
        ads.initializer.setSharingEndpoint("http://127.0.0.1/share")
        ads.initializer.initializeOMSDK("http://127.0.0.1/om.js", "partner", "1.3")
        ads.initializer.setEnableAllLogs(true)
        initialize()

        assertEquals("http://127.0.0.1/complete", ads.delegator.completionEndpoint)
        assertEquals("http://127.0.0.1/share", ads.delegator.sharingEndpoint)
        assertEquals("http://127.0.0.1/om.js", ads.delegator.omSdkUrl)
        assertTrue(HyprMXLog.allLoggingEnabled)
        assertEquals(7, ads.platformData.jsVersion)
        assertEquals(listOf("main"), ads.placements.placements.map { it.name })
    }

    @Test
    fun a406IsRejectedAndALaterAnswerOnlyReported() {
        // A 406 ends the initialization as rejected. The 500 that follows is then only reported as
        // internal error 4 and is never logged as a failure.
        ads.initializer.initializationFailed("HTTP 406")
        idle()
        assertTrue(logs().contains("initialization rejected"))

        ads.initializer.initializationFailed("HTTP 500")
        idle()
        assertTrue(logs().contains("client error HYPRErrorTypeSDKInternalError (4): Initialization received complete already. Ignoring Failure"))
        assertFalse(logs().contains("initialization failed: HTTP 500"))
    }

    @Test
    fun coreUpdateThatCannotLoadIsReportedToTheScript() {
        ads.initializer.updateJavascript("http://127.0.0.1:1/core.js", 9, 500)
        // The download runs off the main thread and reports back on it, so the main looper is run
        // until the failure call is evaluated.
        testutil.awaitMain { lastScript().startsWith("HYPRInitializationController.javascriptUpgradeFailed(") }
        assertTrue(logs().contains("core script update to version 9 from http://127.0.0.1:1/core.js"))
        // A failed update leaves the page running, and a later success still sets the version.
        ads.initializer.initializationSuccessWithPlacements("[]", 8)
        idle()
        assertEquals(8, ads.platformData.jsVersion)
    }

    @Test
    fun coreUpdateLoadsTheNewScriptAndInitializesAgain() = testutil.LocalServer().use { server ->
        val url = server.serve("/core.js", body = "class InitializationController { /* v9 */ }".toByteArray())
        ads.consent.consentChanged(ConsentStatus.CONSENT_DECLINED)
        idle()
        ads.initializer.updateJavascript(url, 9, 2000)
        // The new script arrives through loadDataWithBaseURL. Its page finishes on its own because
        // of the load callbacks set up in boot. The idle then lets the renewed initialize call
        // run.
        testutil.awaitMain { shadowOf(ads.jsBridge.webview).lastLoadDataWithBaseURL.data.contains("/* v9 */") }
        idle()
        assertTrue(lastScript().contains("HYPRInitializationController.initialize("))
    }

    @Test
    fun placementsLoadThroughTheScriptAndHearItsAnswers() {
        initialize("""[{"id":3,"name":"main","type":"rewarded"},{"id":4,"name":"second","type":"interstitial"}]""")
        // After success each placement is loaded. The last script evaluated belongs to the last
        // placement in the list, "second", and asks for an inventory check.
        assertTrue(lastScript().startsWith("HYPRPlacementController.loadAd('second', {"))
        assertTrue(lastScript().contains("\"query\":\"inventoryCheck\""))

        val main = ads.placements.getPlacement("main") as PlacementImpl
        // The script answers by placement name, and each answer changes the placement's
        // availability only after the looper runs.
        ads.placements.onLoadAdSuccess("main", true)
        idle()
        assertTrue(main.isAdAvailable())
        assertTrue(logs().contains("placement main: ad available"))

        ads.placements.onAdExpired("main")
        idle()
        assertFalse(main.isAdAvailable())
        assertTrue(logs().contains("placement main: ad expired"))

        ads.placements.onLoadAdFailure("second", "HTTP 500")
        idle()
        assertTrue(logs().contains("placement second: no ad available"))

        main.showAd()
        assertTrue(logs().contains("show the ad of placement main"))
    }

    @Test
    fun unknownPlacementIsInvalidAndShowsAnError() {
        initialize()
        // A name missing from the list gives an INVALID placement, not null. Showing it reports
        // start, PLACEMENT_DOES_NOT_EXIST and a close with finished false.
        val unknown = ads.placements.getPlacement("nope").setPlacementListener(ads.placementListener)
        assertEquals(com.hyprmx.android.sdk.placement.PlacementType.INVALID, unknown.type)
        unknown.showAd()
        assertTrue(logs().containsAll(listOf("placement nope: ad started", "placement nope: display error PLACEMENT_DOES_NOT_EXIST", "placement nope: ad closed, finished: false")))
        // An update that names it makes it valid, keeping its listener.
        ads.placements.updatePlacements("""[{"id":5,"name":"nope","type":"interstitial"}]""", ads.placementDelegate)
        assertEquals(com.hyprmx.android.sdk.placement.PlacementType.INTERSTITIAL, ads.placements.getPlacement("nope").type)
    }

    @Test
    fun consentChangesReachTheScript() {
        // Before any change the status is the code of CONSENT_STATUS_UNKNOWN, and CONSENT_GIVEN
        // reads back as 1.
        assertEquals(ConsentStatus.CONSENT_STATUS_UNKNOWN.consent, ads.consent.getConsentStatus())
        ads.consent.consentChanged(ConsentStatus.CONSENT_GIVEN)
        assertEquals(1, ads.consent.getConsentStatus())
        // The stored status changes at once, but the script call is evaluated only when the looper
        // runs.
        idle()
        assertEquals("HYPRConsentController.consentStatusChanged(1)", lastScript())
    }

    @Test
    fun networkMonitorPickedByApiLevelTellsItsListeners() {
        assertTrue(ads.networkMonitor is DefaultNetworkMonitor)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // single() fails unless the monitor registered exactly one network callback.
        val callback = shadowOf(manager).networkCallbacks.single()
        val heard = mutableListOf<Boolean>()
        val listener = object : ConnectivityListener {
            override fun onConnectivityChanged(isConnected: Boolean) {
                heard += isConnected
            }
        }
        ads.networkMonitor.addListener(listener)
        callback.onLost(ShadowNetwork.newInstance(1))
        // Listeners are told synchronously and in order, false for the loss and then true, with no
        // idle in between.
        callback.onAvailable(ShadowNetwork.newInstance(2))
        assertEquals(listOf(false, true), heard)
        assertTrue(logs().contains("network lost"))
    }

    @Test
    fun profigRefreshIsScheduledAsAJobAndCancelled() {
        val jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)!!
        // The start must already have scheduled the job. The !! fails the test if it did not.
        val job = jobs.getPendingJob(ProfigJobScheduler.PROFIG_JOB_ID)!!
        assertEquals(ProfigJobService::class.java.name, job.service.className)
        assertEquals(WebAdStart.PROFIG_REFRESH_DELAY, job.minLatencyMillis)
        // Cancelling removes the pending job under PROFIG_JOB_ID.
        ads.profigScheduler.cancel()
        assertNull(jobs.getPendingJob(ProfigJobScheduler.PROFIG_JOB_ID))
    }
}
