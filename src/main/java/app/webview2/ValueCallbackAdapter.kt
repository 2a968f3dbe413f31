package app.webview2

import android.webkit.ValueCallback

/**
 * Hands the result of an evaluated script to a Kotlin callback.
 */
class ValueCallbackAdapter(private val callback: (String) -> Unit) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // A null result is passed on as the string "null", never as null.
        callback(value ?: "null")
    }
}
