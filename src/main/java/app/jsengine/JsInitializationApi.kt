package app.jsengine

/**
 * What the core script sets up while it initializes.
 */
interface JsInitializationApi {
    /**
     * The Open Measurement script's URL, partner name and API version, as the script gives them.
     */
    suspend fun initializeOMSDK(omSdkUrl: String, omPartnerName: String, omApiVersion: String)

    suspend fun setCompletionEndpoint(completionEndpoint: String)

    suspend fun setDurationUpdateEndpoint(durationUpdateEndpoint: String)

    suspend fun setSharingEndpoint(sharingEndpoint: String)
}
