/*
 * Drives SDK initialization by running script in the JS engine and turning its callbacks into the
 * result of a suspended call. At construction the controller registers itself as a JavaScript
 * interface. `initialize` then stores a continuation and evaluates script that builds and starts
 * the JS controller. The script answers through the `@JavascriptInterface` methods or the error
 * listener, and every answer funnels into `completeInitialization`. That method resumes the stored
 * continuation once and ignores any later answer. `initialize` must run before the endpoint and
 * OMSDK callbacks, because they read `initializationDelegator`.
 */
package app.initialization

import app.errors.ErrorType
import app.jsengine.JsBridge
import app.jsengine.JsEngine
import app.jsengine.JsErrorListener
import app.platform.PlatformData
import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.model.ParameterCollectorIf
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.hyprmx.android.sdk.utility.HyprMXProperties
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

@SuppressLint("AddJavascriptInterface")
internal class InitializationController(
    private val jsEngine: JsEngine,
    private val platformData: PlatformData,
    private val errorCaptureController: ClientErrorControllerIf,
    private val context: Context,
    scope: CoroutineScope,
    assert: ThreadAssert,
) : Initializer,
    Initializer.InitializerCallback,
    JsErrorListener,
    CoroutineScope {
    /**
     * Launched work inherits the parent scope's job and dispatcher; the name only labels these
     * coroutines.
     */
    override val coroutineContext = scope.coroutineContext +
            CoroutineName("InitializationController")

    init {
        (jsEngine as JsBridge).addJavascriptInterface(this, "HYPRInitListener")
    }

    /**
     * Set by `initialize`; a callback that reads it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var initializationDelegator: InitializationDelegator
    /**
     * Continuation of the suspend call awaiting the next JS answer, or null when none is waiting.
     */
    private var pendingContinuation: Continuation<InitResult>? = null

    /**
     * Attempts to initialize the SDK through the javascript InitializationController.
     * Suspends until the javascript reports success or failure.
     */
    override suspend fun initialize(
        initializationDelegator: InitializationDelegator,
        parameterCollector: ParameterCollectorIf
    ): InitResult = suspendCoroutine { cont ->
        this.initializationDelegator = initializationDelegator
        // Replaces any earlier waiting continuation, which would then never be resumed.
        pendingContinuation = cont
        // With an explicit port such as 8080 this gives "host:8080"; without one, `URL.port` is -1
        // and only the host is used.
        val url = URL(HyprMXProperties.baseUrl)
        val hostAddress = if (url.port != -1) "${url.host}:${url.port}" else url.host
        (jsEngine as JsBridge).addErrorListener(this)

        // Evaluation runs in a separate coroutine so this block returns at once; the call stays
        // suspended until a callback reaches `completeInitialization`.
        launch {
            jsEngine.evaluateJavascript(
                """
          const HYPRInitializationController = new InitializationController("$hostAddress");
          HYPRInitializationController.initialize(${parameterCollector.getParameters()});
          """
            )
        }
    }

    /**
     * Used when we want to notify the JS code that a core JS upgrade has failed.
     */
    override suspend fun reportUpgradeFailure(error: String): InitResult = suspendCoroutine { cont ->
        HyprMXLog.e(error)
        // Reuses the same single slot, so the next JS answer resumes this call.
        this.pendingContinuation = cont
        errorCaptureController.sendClientError(
            ErrorType.HYPRErrorTypeSDKInternalError,
            error,
            4
        )

        // `JSONObject.quote` wraps and escapes the message so it forms a valid JS string literal.
        launch {
            jsEngine.evaluateJavascript(
                "HYPRInitializationController.javascriptUpgradeFailed(${JSONObject.quote(error)});"
            )
        }
    }

    /**
     * Single delivery point for every outcome; only the first answer after a suspend call is used.
     */
    fun completeInitialization(result: InitResult) {
        val callback = pendingContinuation

        if (callback == null) {
            errorCaptureController.sendClientError(
                ErrorType.HYPRErrorTypeSDKInternalError,
                "Initialization received complete already. Ignoring ${result::class.java.simpleName}",
                4
            )
            return
        }

        // Clearing the slot before resuming makes any duplicate answer take the ignored branch
        // instead of resuming twice, which would throw.
        pendingContinuation = null
        callback.resume(result)

        (jsEngine as JsBridge).removeErrorListener(this)
    }

    /**
     * Script errors raised while this listener is registered end the pending call as a failure.
     */
    override fun onInitializationError(error: String) {
        completeInitialization(InitResult.Failure(error))
    }

    @JavascriptInterface
    fun initializationFailed(error: String) {
        // Any message containing the substring "406" anywhere, for example "status 406", becomes
        // `Rejected`; all other messages become `Failure`.
        if (error.contains("406")) {
            completeInitialization(InitResult.Rejected)
        } else {
            completeInitialization(InitResult.Failure(error))
        }
    }

    @JavascriptInterface
    fun initializationSuccessWithPlacements(placementsJsonString: String, jsVersion: Int) {
        // Stored before resuming, so the caller already sees the new version.
        platformData.jsVersion = jsVersion
        completeInitialization(InitResult.Success(placementsJsonString))
    }

    @JavascriptInterface
    fun initializeOMSDK(omSdkUrl: String, omPartnerName: String, omApiVersion: String) {
        // Work is handed to this controller's scope rather than run on the thread that called the
        // interface.
        launch {
            initializationDelegator.initializeOMSDK(omSdkUrl, omPartnerName, omApiVersion)
        }
    }

    @JavascriptInterface
    fun setCompletionEndpoint(completionEndpoint: String) {
        launch {
            initializationDelegator.setCompletionEndpoint(completionEndpoint)
        }
    }

    @JavascriptInterface
    fun setDurationUpdateEndpoint(durationUpdateEndpoint: String) {
        launch {
            initializationDelegator.setDurationUpdateEndpoint(durationUpdateEndpoint)
        }
    }

    @JavascriptInterface
    fun setEnableAllLogs(enableAllLogs: Boolean) {
        launch {
            HyprMXLog.setAllLoggingEnabled(context, enableAllLogs)
        }
    }

    @JavascriptInterface
    fun setSharingEndpoint(sharingEndpoint: String) {
        launch {
            initializationDelegator.setSharingEndpoint(sharingEndpoint)
        }
    }

    @JavascriptInterface
    fun updateJavascript(url: String, version: Int, timeout: Int) {
        HyprMXLog.d("updateJavascript to version $version")
        // Ends the pending call with the update request; the caller receives URL, version and
        // timeout.
        completeInitialization(InitResult.CoreUpdate(url, version, timeout))
    }

}
