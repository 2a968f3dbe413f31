/*
 * Runs shared JavaScript in a WebView and watches its console for uncaught errors. loadSharedJs
 * installs a page client and a console client, wraps the script in an HTML page and suspends until
 * the page finishes, yielding false if an uncaught error was seen. Console messages go to
 * handleMessage, which tells error listeners, sets hasError and reports the error. evaluateJs runs
 * later scripts on the main thread, and close tears the WebView down.
 */
package app.webview2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.utility.HyprMXLog
import app.errors.ErrorType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JsBridge(val context: Context) : JsEngine, app.jsengine.JsEngine, app.jsengine.JsBridge {
  /**
   * Set by any uncaught error and never cleared here, so every later loadSharedJs also yields
   * false.
   */
  private var hasError = false
  /**
   * Case-sensitive substrings that mark a console message as an uncaught error.
   */
  private val errorMarkers =
    listOf("Uncaught ReferenceError", "Uncaught SyntaxError", "Unexpected token", "Uncaught TypeError")

  /**
   * Must be assigned before loadSharedJs, evaluateJs, addJavascriptInterface or close, or the
   * lateinit access throws.
   */
  lateinit var webview: WebView
  private val listeners = mutableListOf<JsErrorListener>()
  var clientErrorController: ClientErrorControllerIf? = null

  private class PageLoadClient(
    private val continuation: Continuation<Boolean>,
    private val bridge: JsBridge,
    js: String
  ) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      HyprMXLog.d("onPageFinished for core WebView")
      // The load only counts as successful if no uncaught error was reported meanwhile
      continuation.resume(!bridge.hasError)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      HyprMXLog.d("onPageStarted")
    }
  }

  /**
   * Touches the WebView directly, so it must be called on the main thread.
   */
  suspend fun loadSharedJs(js: String): Boolean = suspendCoroutine{
    webview.webViewClient = PageLoadClient(it, this, js)
    // The page's console carries the core's uncaught errors.
    webview.webChromeClient = object : WebChromeClient() {
      override fun onConsoleMessage(consoleMessage: ConsoleMessage) = true.also { handleMessage(consoleMessage.message()) }
    }

    // The script is inlined into the script tag unchanged.
    val html = """
            <!DOCTYPE html>
            <html lang="en">
            <head>
                <meta charset="UTF-8">
            </head>
            <body>
                <script>$js</script>
            </body>
            </html>
            """

    HyprMXLog.d("Loading shared JS...")
    webview.loadDataWithBaseURL("file://", html, "text/html", "UTF-8", null)
  }

  @RequiresApi(Build.VERSION_CODES.KITKAT)
  suspend fun evaluateJs(script: String, callback: ((String) -> Unit)?) {
    withContext(Dispatchers.Main) {
      // Example: "  |a()\n  |b()" loses its margin bars and becomes the single line "a() b()".
      val hackyRawJs = script.trimIndent().trimMargin().lines().joinToString(" ")

      // The callback, if given, is wrapped in ValueCallbackAdapter to receive the script's result
      // string.
      webview.evaluateJavascript(hackyRawJs, callback?.let(::ValueCallbackAdapter))
    }
  }

  override suspend fun evaluate(javascript: String) = evaluateJs(javascript, null)

  override suspend fun evaluateJavascript(script: String) = evaluateJs(script, null)

  override fun addErrorListener(listener: app.jsengine.JsErrorListener) = addListener(listener)

  override fun removeErrorListener(listener: app.jsengine.JsErrorListener) = removeListener(listener)

  fun addListener(listener: JsErrorListener) {
    listeners.add(listener)
  }

  @SuppressLint("AddJavascriptInterface")
  override fun addJavascriptInterface(obj: Any, name: String) {
    webview.addJavascriptInterface(obj, name)
  }

  /**
   * Example: "Uncaught TypeError: x is undefined" matches a marker, so listeners are told,
   * hasError becomes true and the first 800 characters are reported; "Uncaught RangeError" matches
   * none and is only logged.
   */
  fun handleMessage(message: String) {
    HyprMXLog.longDebugLog("HyprMXCore", message)
    var uncaughtError = false
    for (marker in errorMarkers) {
      if (message.contains(marker)) {
        uncaughtError = true
        break
      }
    }
    if (uncaughtError) {
      HyprMXLog.e("Core threw an uncaught error. $message")
      // Walks a copy: a listener may remove itself while it is told, as initialization does.
      listeners.toList().forEach {
        it.onError(message)
      }

      hasError = true

      // Reported only when a controller has been assigned.
      clientErrorController?.sendClientError(
        ErrorType.HYPRErrorCollectionTypeJavaScriptEvaluation,
        message.take(800),
        4
      )
    }
  }

  fun removeListener(listener: JsErrorListener) {
    listeners.remove(listener)
  }

  /**
   * Turns off scripts and replaces both clients before blanking and destroying, so later page
   * events no longer reach this bridge; webview must not be used afterward.
   */
  override fun close() {
    webview.settings.javaScriptEnabled = false
    webview.webViewClient = WebViewClient()
    webview.webChromeClient = null
    webview.loadUrl("about:blank")
    webview.destroy()
  }
}
