package app.webview

/**
 * The ad container's state as the page sees it.
 */
enum class PlayerState(val value: String) {
    /**
     * value is the state's name as the page sees it, in lowercase.
     */
    LOADING("loading"),
    DEFAULT("default"),
    HIDDEN("hidden")
}
