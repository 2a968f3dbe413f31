/*
 * Pushes player state, capabilities, viewability and size into a WebView page by calling functions
 * on a JavaScript object that the page defines. Every call is wrapped in a check, so nothing runs
 * when the page has not defined that object.
 */
package app.webview

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebView

class WebViewBridge(private val webView: WebView) : JsBridge {
  override fun setSupports(supportsPlay: Boolean, supportsPause: Boolean, supportsResume: Boolean, supportsMute: Boolean, supportsUnmute: Boolean) {
    executeScript("setSupports($supportsPlay, $supportsPause, $supportsResume, $supportsMute, $supportsUnmute)")
  }

  override fun setState(state: PlayerState) {
    executeScript("fireStateChangeEvent('${state.value}')")
  }

  override fun setViewable(isVisible: Boolean) {
    executeScript("fireViewableChangeEvent($isVisible)")
  }

  override fun updateSize(screenWidth: Int, screenHeight: Int, width: Int, height: Int) {
    // The position is always at origin 0,0 and the max size equals the current size; the size
    // event fires last, after the geometry is set.
    executeScript("setDefaultPosition(0, 0, $width, $height)")
    executeScript("setCurrentPosition(0, 0, $width, $height)")
    executeScript("setMaxSize($width, $height)")
    executeScript("setScreenSize($screenWidth, $screenHeight)")
    executeScript("fireSizeChangeEvent($width, $height)")
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  private fun executeScript(script : String) {
    webView.evaluateJavascript("""
            if (typeof hyprmx !== 'undefined') {
                hyprmx.$script;
            }
        """, null)
  }
}
