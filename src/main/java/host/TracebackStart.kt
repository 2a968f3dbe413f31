package host

import android.app.Application
import android.util.Log
import com.dorberel.kit.sdk.playback.R
import com.dralatec.traceback.DralatecLogLevel
import com.dralatec.traceback.ads.TracebackManager

/**
 * Starts the traceback SDK the way a host app does: listeners for its start, its connectors'
 * status and the ads it tracks, then init with the app's api key and user from its settings. The
 * SDK builds its parts on its own thread.
 */
internal class TracebackStart(private val app: Application) {
    private val tag = HostApplication.TAG
    val manager: TracebackManager = TracebackManager.getInstance()

    fun start() {
        // Both listeners are set before init so they are in place when the SDK reports.
        manager.setSdkListener { Log.i(tag, "traceback SDK configured") }
        manager.setConnectorStatusListener { network, status, detail -> Log.i(tag, "traceback connector $network: $status $detail") }
        // Arguments are positional. The booleans and null are passed as they stand; the api key
        // and user id come from the app's string resources.
        manager.init(
            DralatecLogLevel.DEBUG, app.getString(R.string.traceback_api_key), app, false, null,
            true, true, true, false, app.getString(R.string.traceback_user_id)
        )
        Log.i(tag, "traceback SDK starting for api key ${app.getString(R.string.traceback_api_key)}")
    }
}
