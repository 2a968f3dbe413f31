package app.webview2

/**
 * The engine that runs the core script.
 */
interface JsEngine {
    /**
     * A suspend call: it must run in a coroutine.
     */
    suspend fun evaluate(javascript: String)

    fun close()
}
