package host

import android.app.Application
import android.util.Log

/**
 * The program's start: creates each part's real classes and sets them going, the way a host
 * app starts these SDKs.
 */
class HostApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "started")
    }

    companion object {
        const val TAG = "HostApplication"
    }
}
