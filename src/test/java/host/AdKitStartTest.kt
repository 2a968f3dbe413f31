package host

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The start sets the ad kit going; no ad server runs here, so its register and its preload fail. */
@RunWith(RobolectricTestRunner::class)
class AdKitStartTest {
    @Test
    fun theStartInitsRegistersAndPreloadsAndLogsTheFailures() {
        val start = (RuntimeEnvironment.getApplication() as HostApplication).adKit
        assertEquals(RuntimeEnvironment.getApplication().packageName, start.snapAdKit.preference.bundleId)
        var logs = emptyList<String>()
        for (i in 0 until 100) {
            logs = ShadowLog.getLogsForTag(HostApplication.TAG).map { it.msg }
            if (logs.any { it.startsWith("ad kit event SnapAdInitFailed") } &&
                logs.any { it.startsWith("ad kit event SnapAdLoadFailed") }
            ) return
            Thread.sleep(100)
        }
        throw AssertionError("no failed init and load in $logs")
    }
}
