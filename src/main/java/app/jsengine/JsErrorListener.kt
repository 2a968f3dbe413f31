package app.jsengine

/**
 * An uncaught error of the core script ends a pending initialization.
 */
interface JsErrorListener : app.webview2.JsErrorListener {
    fun onInitializationError(error: String)

    /**
     * Every uncaught error the script reports ends a pending initialization.
     */
    override fun onError(message: String) = onInitializationError(message)
}
