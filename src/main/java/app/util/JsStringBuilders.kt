package app.util

/**
 * Starts the builders that scripts for the core engine are put together in.
 */
object JsStringBuilders {
    fun create(start: String): StringBuilder = StringBuilder(start)
}
