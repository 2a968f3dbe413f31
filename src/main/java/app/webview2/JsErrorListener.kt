package app.webview2

/**
 * Told of each uncaught error the core script reports.
 */
interface JsErrorListener {
    /**
     * message is the script's error text as the engine reports it.
     */
    fun onError(message: String)
}
