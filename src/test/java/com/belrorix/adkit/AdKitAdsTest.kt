package com.belrorix.adkit

import adkitserver.AdServer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.belrorix.adkit.config.TweakBooleanData
import com.belrorix.adkit.dagger.AdKitComponent
import com.belrorix.adkit.distribution.R
import com.belrorix.adkit.external.AdsExternalEventListener
import com.belrorix.adkit.external.InterstitialAdsActivity
import com.belrorix.adkit.external.SnapAdClicked
import com.belrorix.adkit.external.SnapAdDismissed
import com.belrorix.adkit.external.SnapAdInitSucceeded
import com.belrorix.adkit.external.SnapAdKitEvent
import com.belrorix.adkit.external.SnapAdLoadFailed
import com.belrorix.adkit.external.SnapAdLoadSucceeded
import com.belrorix.adkit.external.SnapAdVisible
import com.belrorix.adkit.player.APP_INSTALL_PREFIX
import com.dorberel.kit.ResIds
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ShareKind

/** An ad loaded from the stand-in ad server, its media downloaded, played and tracked, through the graph. */
@RunWith(RobolectricTestRunner::class)
class AdKitAdsTest {
    private lateinit var server: AdServer
    private lateinit var component: AdKitComponent
    private lateinit var kit: SnapAdKit
    private val events = LinkedBlockingQueue<SnapAdKitEvent>()

    @Before
    fun start() {
        server = AdServer(3600)
        component = AdKitComponent(RuntimeEnvironment.getApplication(), server.baseUrl())
        kit = component.snapAdKit()
        kit.setUpListener(object : AdsExternalEventListener {
            override fun onEvent(event: SnapAdKitEvent) {
                events.add(event)
            }
        })
        kit.init()
        kit.register("app-1")
        // Init must succeed first; without this event every test fails at setup.
        assertEquals(SnapAdInitSucceeded, nextEvent())
        // Set once registered, so the kit preloads no ad: each test's server answers its loads.
        kit.updateTweak("slot-1")
    }

    @After
    fun stop() {
        kit.destroy()
        server.close()
    }

    /**
     * Waits ten seconds per event; null on timeout, which then fails the equality check.
     */
    private fun nextEvent() = events.poll(10, TimeUnit.SECONDS)

    private fun load(): SnapAdKitEvent? {
        kit.loadAds()
        return nextEvent()
    }

    /**
     * The latest ad as the graph holds it; the !! fails the test if none was stored.
     */
    private fun latestAd() = component.latestAds.get().getValue()!!

    private fun assertLoadFails(message: String) {
        val failed = load() as SnapAdLoadFailed
        assertTrue(failed.throwable.toString(), failed.throwable.message!!.contains(message))
    }

    /**
     * playAds only starts the activity; Robolectric must build it from the recorded intent before
     * it runs.
     */
    private fun play(): InterstitialAdsActivity {
        kit.playAds()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(InterstitialAdsActivity::class.java, intent).setup().get()
    }

    /**
     * Tracks are posted in the background, so poll up to 100 times 50 ms, five seconds in all.
     */
    private fun track(event: String): JSONObject {
        for (i in 0 until 100) {
            server.tracks.toList().firstOrNull { it.getString("event") == event }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no $event in ${server.tracks}")
    }

    @Test
    fun loadsAnAdAndDownloadsItsMediaAsSeparateFiles() {
        assertEquals(SnapAdLoadSucceeded, load())

        val ad = latestAd()
        assertEquals(ShareKind.THREE_V, ad.adType)
        val assets = (ad.mediaMetaData as ThreeVMediaMetaData).assets!!
        assertEquals("top.mp4", assets.topMediaFile!!.readText())
        // Each served file holds its own name, so reading it back shows which file was saved.
        assertEquals("first_frame.png", assets.thumbnail!!.get().readText())
        // A 3V ad's icon is its first frame.
        assertEquals("first_frame.png", assets.iconFile!!.get().readText())
    }

    @Test
    fun aRegisterPreloadsTheSlotsAdAndTheNextLoadIsServedFromIt() {
        // Another app id registers again, now with the slot set.
        kit.register("app-2")
        assertEquals(SnapAdInitSucceeded, nextEvent())
        val cache = component.adCacheAcrossSessions.get().entries
        // Waits up to five seconds for the preload to fill the slot's cache before counting
        // requests.
        for (i in 0 until 100) if (cache["slot-1"].isNullOrEmpty()) Thread.sleep(50)
        assertEquals(1, server.adRequests.size)

        assertEquals(SnapAdLoadSucceeded, load())
        // Still one request: this load was served from the preloaded ad.
        assertEquals(1, server.adRequests.size)
        // The preloaded ad is used up: the next load asks the server.
        assertEquals(SnapAdLoadSucceeded, load())
        assertEquals(2, server.adRequests.size)
    }

    @Test
    fun downloadsTheMediaOfAZipPackage() {
        server.adKind = ShareKind.APP_INSTALL
        server.zipped = true
        assertEquals(SnapAdLoadSucceeded, load())

        val metadata = latestAd().mediaMetaData as AppInstallMediaMetaData
        val assets = metadata.assets!!
        assertEquals(AppInstallMediaMetaData(assets, "Headline", "Example App", "com.example.app"), metadata)
        assertEquals("top.mp4", assets.topMediaFile!!.readText())
        assertEquals("icon.png", assets.iconFile!!.get().readText())
        // The package is unpacked into one folder, so the top media and the icon share a parent.
        assertEquals(assets.topMediaFile!!.parentFile, assets.iconFile!!.get().parentFile)
    }

    @Test
    fun aNoFillLoadsAsOneAndAnAdWithoutItsMediaOrWhileAdsAreDisabledFails() {
        server.adKind = ShareKind.NO_FILL
        // No fill is a successful load that carries no media.
        assertEquals(SnapAdLoadSucceeded, load())
        assertEquals(ShareKind.NO_FILL, latestAd().adType)
        assertNull(latestAd().mediaMetaData)

        server.adKind = ShareKind.THREE_V
        // Each step below breaks one thing and expects its own message.
        server.topMedia = null
        assertLoadFails("No top media")
        server.topMedia = AdServer.MEDIA[0]
        server.firstFrame = null
        assertLoadFails("lacks its top media or icon")
        // A file the server does not have fails with its HTTP status.
        server.firstFrame = "gone.png"
        assertLoadFails("HTTP 404")
        server.firstFrame = AdServer.MEDIA[1]
        // In a package, a missing entry fails by its name.
        server.zipped = true
        server.topMedia = "gone.mp4"
        assertLoadFails("No gone.mp4")
        kit.updateTweak("slot-1", adsDisabled = TweakBooleanData.TRUE)
        assertLoadFails("Ads are disabled")
        // Disabling ads fails the load and leaves a no-fill ad as the latest.
        assertEquals(ShareKind.NO_FILL, latestAd().adType)
    }

    @Test
    fun playsTheLatestAdAndTracksItsViewAndDismissal() {
        assertEquals(SnapAdLoadSucceeded, load())
        val activity = play()
        assertEquals(SnapAdVisible, nextEvent())
        assertEquals("Brand", activity.findViewById<TextView>(ResIds.chrome_title_view)!!.text)
        assertEquals("Headline", activity.findViewById<TextView>(ResIds.chrome_subtitle_view)!!.text)

        // Runs pending main-thread work so the close button has been shown.
        shadowOf(Looper.getMainLooper()).idle()
        val close = activity.findViewById<View>(R.id.adkit_close_button)!!
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertEquals(SnapAdDismissed, nextEvent())
        assertTrue(activity.isFinishing)

        val dismiss = track("DISMISS")
        assertEquals("app-1", dismiss.getString("app_id"))
        // The view and the dismissal share one session id.
        assertEquals(track("VIEW").getString("session_id"), dismiss.getString("session_id"))
        assertEquals("OTHER", dismiss.getJSONObject("top_snap").getString("exit_event"))
    }

    @Test
    fun eachTypeOfAdPlaysWithItsPlayer() {
        server.adKind = ShareKind.APP_INSTALL
        load()
        var activity = play()
        assertEquals(SnapAdVisible, nextEvent())
        activity.findViewById<View>(R.id.adkit_app_install_end_card_button)!!.performClick()
        assertEquals(SnapAdClicked, nextEvent())
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The end card opens the store with the install prefix plus the package name.
        assertEquals(APP_INSTALL_PREFIX + "com.example.app", store.dataString)

        server.adKind = ShareKind.REMOTE_WEBPAGE
        load()
        activity = play()
        assertEquals(SnapAdVisible, nextEvent())
        activity.findViewById<View>(R.id.action_button)!!.performClick()
        assertEquals(SnapAdClicked, nextEvent())
        val page = activity.findViewById<ViewGroup>(R.id.webview_container_layout)!!.getChildAt(0) as WebView
        // The page opens inside the ad's own container, loaded from the server.
        assertEquals(server.baseUrl() + "page", shadowOf(page).lastLoadedUrl)

        server.adKind = ShareKind.NO_FILL
        load()
        activity = play()
        // A no-fill ad plays nothing: it is dismissed at once and tracked as NO_FILL.
        assertEquals(SnapAdDismissed, nextEvent())
        assertTrue(activity.isFinishing)
        assertEquals("NO_FILL", track("NO_FILL").getString("ad_type"))
    }
}
