package app.errors

/**
 * The kinds of client error reported to the error controller.
 */
enum class ErrorType {
    /**
     * Each kind names where an error arose: the SDK, script evaluation, the VAST player or exiting
     * an ad.
     */
    HYPRErrorTypeSDKInternalError,
    HYPRErrorCollectionTypeJavaScriptEvaluation,
    HYPRErrorTypeVastPlayerError,
    HYPRErrorExitingAd
}
