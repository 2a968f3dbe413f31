// Stand-in for the ad SDK's logger (com.hyprmx.android.sdk.utility.HyprMXLog): writes to
// android.util.Log; debug output only while all logging is enabled.
package com.hyprmx.android.sdk.utility

import android.content.Context
import android.util.Log

object HyprMXLog {
    private const val TAG = "HyprMX"

    @JvmStatic
    var allLoggingEnabled = false
        private set

    @JvmStatic
    fun setAllLoggingEnabled(context: Context, enabled: Boolean) {
        allLoggingEnabled = enabled
    }

    @JvmStatic
    fun d(message: String) {
        if (allLoggingEnabled) Log.d(TAG, message)
    }

    @JvmStatic
    fun w(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    /** Logcat cuts a line at about 4000 characters, so a long message goes out in pieces. */
    @JvmStatic
    fun longDebugLog(tag: String, message: String) {
        if (allLoggingEnabled) message.chunked(4000).forEach { Log.d(tag, it) }
    }
}
