package host

import android.app.Application
import android.util.Log

/**
 * The program's start: creates each part's real classes and sets them going, the way a host
 * app starts these SDKs.
 */
class HostApplication : Application() {
    internal lateinit var webAds: WebAdStart
    internal lateinit var adKit: AdKitStart
    internal lateinit var traceback: TracebackStart

    /**
     * Parts are created and started one after another. Each field is set only after its start
     * returns, so a start that throws leaves its field unset.
     */
    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "started")
        webAds = WebAdStart(this).also { it.start() }
        adKit = AdKitStart(this).also { it.start() }
        traceback = TracebackStart(this).also { it.start() }
    }

    companion object {
        const val TAG = "HostApplication"
    }
}
