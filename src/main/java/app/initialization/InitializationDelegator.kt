package app.initialization

import app.jsengine.JsInitializationApi

/**
 * Keeps what the core script sets up during initialization: the endpoints the ads report to and
 * the Open Measurement SDK to load.
 */
class InitializationDelegator : JsInitializationApi {
    /**
     * Every value stays null until the core script sets it, so readers must allow for null.
     */
    var completionEndpoint: String? = null
        private set
    var durationUpdateEndpoint: String? = null
        private set
    var sharingEndpoint: String? = null
        private set
    var omSdkUrl: String? = null
        private set
    var omPartnerName: String? = null
        private set
    var omApiVersion: String? = null
        private set

    /**
     * The three Open Measurement values are only set together, by this one call.
     */
    override suspend fun initializeOMSDK(omSdkUrl: String, omPartnerName: String, omApiVersion: String) {
        this.omSdkUrl = omSdkUrl
        this.omPartnerName = omPartnerName
        this.omApiVersion = omApiVersion
    }

    /**
     * A later call replaces the earlier endpoint; nothing keeps the old one.
     */
    override suspend fun setCompletionEndpoint(completionEndpoint: String) {
        this.completionEndpoint = completionEndpoint
    }

    override suspend fun setDurationUpdateEndpoint(durationUpdateEndpoint: String) {
        this.durationUpdateEndpoint = durationUpdateEndpoint
    }

    override suspend fun setSharingEndpoint(sharingEndpoint: String) {
        this.sharingEndpoint = sharingEndpoint
    }
}
