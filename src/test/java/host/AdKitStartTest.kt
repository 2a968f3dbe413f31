package host

import adkitserver.AdServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The start registers the ad kit and, once registered, preloads an ad; with no ad server its register fails. */
@RunWith(RobolectricTestRunner::class)
class AdKitStartTest {
    private fun awaitLog(message: String) {
        var logs = emptyList<String>()
        // The start runs off the test thread, so the log is polled for up to ten seconds: 100
        // tries, 100 ms apart.
        for (i in 0 until 100) {
            logs = ShadowLog.getLogsForTag(HostApplication.TAG).map { it.msg }
            // Matches a prefix, so any text after the event name is allowed.
            if (logs.any { it.startsWith(message) }) return
            Thread.sleep(100)
        }
        throw AssertionError("no $message in $logs")
    }

    @Test
    fun theStartRegistersThenPreloadsAnAd() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.packageName, (app as HostApplication).adKit.snapAdKit.preference.bundleId)
        // No ad server runs at the address the settings give.
        awaitLog("ad kit event SnapAdInitFailed")

        // use closes the server even when an assertion fails.
        AdServer(3600).use { server ->
            val start = AdKitStart(app, server.baseUrl())
            start.start()
            awaitLog("ad kit event SnapAdLoadSucceeded")
            // One preload means exactly one ad request reached the server.
            assertEquals(1, server.adRequests.size)
            start.snapAdKit.destroy()
        }
    }
}
