package com.belrorix.adkit.framework

import android.util.Log
import unnamed.Logger

/**
 * Logs to the system log; a message with arguments is a format string.
 */
class AdKitLogger : Logger {
    override fun ads(tag: String, message: String, vararg args: Any?) {
        // Without arguments the message is logged as it is, so a stray % cannot throw.
        Log.d(tag, if (args.isEmpty()) message else String.format(message, *args))
    }
}
