package app.webview

/**
 * The calls the native player makes into the ad page.
 */
interface JsBridge {
    fun setSupports(supportsPlay: Boolean, supportsPause: Boolean, supportsResume: Boolean, supportsMute: Boolean, supportsUnmute: Boolean)

    fun setState(state: PlayerState)

    fun setViewable(isVisible: Boolean)

    /**
     * The screen's size comes first, then the view's own width and height.
     */
    fun updateSize(screenWidth: Int, screenHeight: Int, width: Int, height: Int)
}
