package app.consent

import com.hyprmx.android.sdk.consent.ConsentStatus

/**
 * Keeps the user's consent status for the core script.
 */
interface ConsentHandler {
    /**
     * Holds the status now in force; setting it replaces the earlier one.
     */
    var status: ConsentStatus

    fun initialize()

    interface ConsentStatusListener {
        fun consentChanged(givenConsent: ConsentStatus)
    }
}
