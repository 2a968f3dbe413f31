package unnamed

import android.os.Trace

/**
 * Runs the web-view work of the ad SDK as named trace sections.
 */
class NetworkTools {
    fun <T> trace(name: String, block: () -> T): T {
        Trace.beginSection(name)
        try {
            return block()
        } finally {
            // The section ends even when block throws, so each begin has a matching end on this
            // thread.
            Trace.endSection()
        }
    }
}
