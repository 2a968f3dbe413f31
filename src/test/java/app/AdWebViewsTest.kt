package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import app.errors.ErrorType
import app.webview.PlayerState
import app.webview.WebViewBridge
import app.webview.closeable.CloseableWebView
import app.webview.closeable.CloseableWebViewPresenter
import app.webview.controllers.ChannelEventCollector
import app.webview.controllers.HyprMXWebView
import app.webview.controllers.MediaErrorListener
import app.webview.controllers.PageReadyTimeoutListener
import app.webview.controllers.PageReadyTimer
import app.webview.controllers.ThankYouTimeoutCheck
import app.webview.controllers.WebViewClientListener
import app.webview.media.MediaAssetCache
import com.hyprmx.android.R
import com.hyprmx.android.sdk.activity.HyprMXBaseFullScreenWebViewController
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController
import com.hyprmx.android.sdk.analytics.AdClosedAction
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.assert_.ThreadAssert
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.LocalServer
import testutil.awaitMain

/** The player bridge, the in-ad browser, and the ad web view with its controllers' helpers. */
@RunWith(RobolectricTestRunner::class)
class AdWebViewsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the current main looper's shadow.
     */
    private val mainLooper get() = shadowOf(Looper.getMainLooper())
    /**
     * Records every client error, so tests can check its type and message.
     */
    private val errors = mutableListOf<Pair<ErrorType, String>>()
    private val errorController = object : ClientErrorControllerIf {
        override fun sendClientError(type: ErrorType, message: String, severity: Int) {
            errors += type to message
        }
    }

    @Test
    fun playerBridgeCallsIntoTheAdPage() {
        val web = WebView(app)
        val bridge = WebViewBridge(web)
        bridge.setState(PlayerState.DEFAULT)
        // The typeof guard makes the call do nothing on a page that lacks the object, instead of
        // throwing.
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("if (typeof hyprmx !== 'undefined') {"))
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("hyprmx.fireStateChangeEvent('default');"))
        // The page is told 320 by 480, the last two arguments.
        bridge.updateSize(1080, 1920, 320, 480)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("hyprmx.fireSizeChangeEvent(320, 480);"))
    }

    @Test
    fun inAdBrowserLoadsGoesBackAndHides() = LocalServer().use { server ->
        val url = server.serve("/landing", body = "<html></html>".toByteArray())
        val container = LayoutInflater.from(app).inflate(R.layout.hyprmx_closeable_webview, null) as LinearLayout
        val screen = HyprMXBaseFullScreenWebViewController(ThreadAssert())
        val browser = CloseableWebView(container)
        val presenter = CloseableWebViewPresenter(browser, screen)
        val web = shadowOf(browser.webView)

        // A non-web scheme must not open the in-ad browser, so it stays hidden.
        presenter.loadUrl("market://details?id=x")
        assertEquals(View.GONE, container.visibility)
        presenter.loadUrl(url)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(url, web.lastLoadedUrl)
        assertTrue(screen.browserShown)

        // Back first steps through the page's history; only when there is none does it hide the
        // browser and blank the page.
        web.setCanGoBack(true)
        assertTrue(presenter.handleBack())
        assertEquals(1, web.goBackInvocations)
        web.setCanGoBack(false)
        assertTrue(presenter.handleBack())
        assertEquals(View.GONE, container.visibility)
        assertEquals("about:blank", web.lastLoadedUrl)
        assertFalse(screen.browserShown)
        // Once hidden, back is not consumed, so the screen can handle it.
        assertFalse(presenter.handleBack())

        presenter.loadUrl(url)
        // The close button hides the browser just as back does with no history left.
        container.findViewById<View>(R.id.hyprmx_close_button)!!.performClick()
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun adWebViewTracksItsInterfacesVisibilityAndDestruction() {
        val web = HyprMXWebView(app, "agent/1")
        assertEquals("agent/1", web.settings.userAgentString)
        val first = Any()
        web.addJavascriptInterface(first, "bridge")
        // A second interface under the same name is ignored; the first stays bound.
        web.addJavascriptInterface(Any(), "bridge")
        assertSame(first, shadowOf(web).getJavascriptInterface("bridge"))

        val seen = mutableListOf<Boolean>()
        web.visibilityChangedListener = { seen += it }
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(web)
        // GONE then INVISIBLE gives one false: a change between two hidden states is not reported.
        web.visibility = View.GONE
        web.visibility = View.INVISIBLE
        web.visibility = View.VISIBLE
        assertEquals(listOf(false, true), seen)

        // After destroy, interfaces are removed and any load goes to about:blank instead of its
        // URL.
        web.destroy()
        assertNull(shadowOf(web).getJavascriptInterface("bridge"))
        web.loadUrl("http://127.0.0.1/after")
        assertEquals("about:blank", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun pageReadyTimerFiresOnceUnlessCancelled() {
        var timeouts = 0
        val listener = object : PageReadyTimeoutListener {
            override fun onTimeout() {
                timeouts++
            }
        }
        val timer = PageReadyTimer(MainScope())
        timer.start(1000, listener)
        // 999 ms then 1 ms checks that the timeout fires at exactly 1000, not before.
        mainLooper.idleFor(Duration.ofMillis(999))
        assertEquals(0, timeouts)
        mainLooper.idleFor(Duration.ofMillis(1))
        assertEquals(1, timeouts)

        // A cancelled start never fires; a new start after cancel fires again.
        timer.start(1000, listener)
        timer.cancel()
        mainLooper.idleFor(Duration.ofSeconds(2))
        assertEquals(1, timeouts)
        timer.start(1000, listener)
        mainLooper.idleFor(Duration.ofSeconds(1))
        assertEquals(2, timeouts)
    }

    private fun vastController(web: WebView, cache: Any, url: String?) =
        HyprMXVastViewController(web, cache, HyprMXVastViewController.Ad(url), "ad-7", errorController, MainScope())

    @Test
    fun thankYouPageNotLoadedAfterEightSecondsExitsTheAd() {
        val controller = vastController(WebView(app), Any(), null)
        val check = ThankYouTimeoutCheck(controller)
        controller.launch { with(check) { checkThankYouPage() } }
        // The thank-you check waits 8000 ms: nothing at 7999, one exit and one error at 8000.
        mainLooper.idleFor(Duration.ofMillis(7999))
        assertFalse(controller.exited)
        mainLooper.idleFor(Duration.ofMillis(1))
        assertTrue(controller.exited)
        assertEquals(ErrorType.HYPRErrorExitingAd, errors.single().first)
    }

    @Test
    fun mediaErrorDropsTheAssetReportsAndClosesTheAd() {
        val url = "http://127.0.0.1/video.mp4"
        val cache = MediaAssetCache(app.cacheDir)
        cache.fileFor(url).writeText("video")
        val controller = vastController(WebView(app), cache, url)
        // True takes the error as handled, so the player reports it no further.
        assertTrue(MediaErrorListener(controller).onError(null, 1, 0))
        // Cleanup runs later on the main thread, so wait for both the file deletion and the close.
        awaitMain { !cache.fileFor(url).exists() && controller.closedAction != null }
        assertTrue(url in cache.failedAssets)
        assertFalse(controller.j0.running)
        assertEquals(ErrorType.HYPRErrorTypeVastPlayerError to "There was an error trying to play the video for ad id: ad-7", errors.single())
        assertTrue(controller.videoViewsRemoved)
        assertTrue(controller.adFinished)
        assertEquals(AdClosedAction.UNKNOWN, controller.closedAction)
    }

    @Test
    fun trafficEventsAreHandledInOrderUntilTheChannelCloses() {
        val controller = HyprMXWebTrafficViewController()
        // Both events are sent and the channel closed before collecting, so collect returns once
        // both are handled.
        controller.trafficEvents.trySend("page 1")
        controller.trafficEvents.trySend("countdown done")
        controller.trafficEvents.close()
        runBlocking { ChannelEventCollector(controller).collect() }
        assertEquals(listOf("page 1", "countdown done"), controller.handledEvents)
    }

    @Test
    fun webViewClientListenerDrivesTheScreenAndRoutesUrls() {
        val screen = HyprMXBaseFullScreenWebViewController(ThreadAssert())
        val pages = mutableListOf<String>()
        screen.K = object : HyprMXBaseFullScreenWebViewController.PageListener {
            override fun a(url: String, failed: Boolean) {
                pages += "$url $failed"
            }
        }
        val listener = WebViewClientListener(screen)
        val web = WebView(app)
        // A finished page is reported with failed false and marks the first page loaded.
        listener.onPageFinished("http://127.0.0.1/offer")
        assertTrue(screen.firstPageLoaded)
        assertEquals(listOf("http://127.0.0.1/offer false"), pages)
        listener.onPageCommitVisible(web)
        assertFalse(screen.loadingShown)

        // Web URLs stay in the view; other schemes are handed to an app through ACTION_VIEW.
        assertFalse(listener.shouldOverrideUrlLoading(web, "https://127.0.0.1/next"))
        assertTrue(listener.shouldOverrideUrlLoading(web, "market://details?id=x"))
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        assertFalse(screen.pageLoadFailed)

        // A scheme that no app handles is a page error.
        shadowOf(app).checkActivities(true)
        // Still consumed, even though nothing could open it.
        assertTrue(listener.shouldOverrideUrlLoading(web, "nowhere://x"))
        assertTrue(screen.pageLoadFailed)
    }
}
