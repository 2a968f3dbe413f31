/*
 * Initialization outcomes: placements JSON, error text, rejection, or a core script update
 * request.
 */
package app.initialization

internal sealed class InitResult {
    class Success(val placementJSON: String): InitResult()
    class Failure(val error: String): InitResult()
    object Rejected: InitResult()
    class CoreUpdate(val coreJSURL: String, val version: Int, val timeout: Int): InitResult()
}
