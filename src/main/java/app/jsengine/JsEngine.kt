package app.jsengine

/**
 * The core script engine, as initialization sees it.
 */
interface JsEngine {
    /**
     * A suspend call: it must be called from a coroutine.
     */
    suspend fun evaluateJavascript(script: String)
}
