/*
 * Keeps the current consent status and mirrors it into a JavaScript engine. Construction registers
 * the controller with the engine under the name HYPRNativeConsentController, so page script can
 * read the status through getConsentStatus. initialize creates the script-side
 * HYPRConsentController object. Each consentChanged call stores the new status and then forwards
 * it to that object.
 */
package app.consent

import app.webview2.JsBridge
import app.webview2.JsEngine
import com.hyprmx.android.sdk.consent.ConsentStatus
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import android.webkit.JavascriptInterface

/**
 * Maintains a reference to the current [ConsentStatus] and alerts the Javascript to any changes.
 */
class ConsentController(
    private val jsEngine: JsEngine,
    givenConsent: ConsentStatus,
    scope: CoroutineScope
) : ConsentHandler,
    ConsentHandler.ConsentStatusListener,
    CoroutineScope by scope + CoroutineName(name = "ConsentController") {

    /**
     * This must run before any consentChanged script is evaluated, because that script calls a
     * method on the HYPRConsentController object that this line creates.
     */
    override fun initialize() {
        launch {
            jsEngine.evaluate(javascript = "const HYPRConsentController = new ConsentController();")
        }
    }

    override var status: ConsentStatus = givenConsent

    /**
     * The engine passed in must also be a JsBridge, otherwise this cast throws and construction
     * fails.
     */
    init {
        (jsEngine as JsBridge).addJavascriptInterface(this, "HYPRNativeConsentController")
    }

    override fun consentChanged(givenConsent: ConsentStatus) {
        // The status is stored synchronously, before the coroutine runs, so getConsentStatus
        // returns the new value even while the script call is still pending.
        this.status = givenConsent
        launch {
            jsEngine.evaluate(
                javascript = "HYPRConsentController.consentStatusChanged(${givenConsent.consent})"
            )
        }
    }

    /**
     * This is exposed to page script and answers with the consent value of whatever status was
     * most recently set.
     */
    @JavascriptInterface
    fun getConsentStatus() = status.consent
}
