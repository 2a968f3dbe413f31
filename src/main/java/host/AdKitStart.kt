package host

import android.app.Application
import android.util.Log
import com.belrorix.adkit.dagger.AdKitComponent
import com.belrorix.adkit.external.AdsExternalEventListener
import com.belrorix.adkit.external.SnapAdInitSucceeded
import com.belrorix.adkit.external.SnapAdKitEvent
import com.dorberel.kit.sdk.playback.R

/**
 * Starts the ad kit the way a host app does: its object graph and SnapAdKit from it, a listener
 * for its events, then init, the tweaks, register with the ad server that the settings name and,
 * once register has succeeded (ads are served from where it says), the preload of an ad.
 */
internal class AdKitStart(app: Application, serverUrl: String = app.getString(R.string.adkit_server_url)) {
    private val tag = HostApplication.TAG

    /**
     * The server pins from the resources are spread as varargs after the url; an empty array
     * passes none.
     */
    val component = AdKitComponent(
        app,
        serverUrl,
        *app.resources.getStringArray(R.array.adkit_server_pins)
    )
    val snapAdKit = component.snapAdKit()

    fun start() {
        // The listener is set before init so it is in place for whatever init reports. An ad is
        // preloaded only on SnapAdInitSucceeded.
        snapAdKit.setUpListener(object : AdsExternalEventListener {
            override fun onEvent(event: SnapAdKitEvent) {
                Log.i(tag, "ad kit event $event")
                if (event == SnapAdInitSucceeded) snapAdKit.loadAds()
            }
        })
        snapAdKit.init()
        snapAdKit.updateTweak(PUBLISHER_SLOT_ID)
        snapAdKit.register(APP_ID)
        Log.i(tag, "ad kit started: bundle ${snapAdKit.preference.bundleId}, registering app $APP_ID, then preloading an ad")
    }

    companion object {
        const val APP_ID = "host-app"
        const val PUBLISHER_SLOT_ID = "host-interstitial"
    }
}
