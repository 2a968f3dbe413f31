package app.jsengine

/**
 * Registers native objects with the core script and reports its uncaught errors.
 */
interface JsBridge {
    /**
     * Makes obj reachable from the core script under name.
     */
    fun addJavascriptInterface(obj: Any, name: String)

    fun addErrorListener(listener: JsErrorListener)

    fun removeErrorListener(listener: JsErrorListener)
}
