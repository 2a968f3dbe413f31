/*
 * Outcome of a core JS update: new script text or an error.
 */
package app.initialization

sealed class CoreJsUpdateResult {
    class Updated(val newCoreJS: String): CoreJsUpdateResult()
    class UpdateFailed(val error: String): CoreJsUpdateResult()
}
