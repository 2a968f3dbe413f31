package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.DralatecLogLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.HostApplication;

/**
 * The app starts the SDK: its init runnable runs on the SDK's thread, takes the log level and marks
 * the SDK initialized, then stops at its first log message, a hidden string (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @Test
    public void theAppsStartRunsTheSdksInit() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HostApplication);
        TracebackManager manager = TracebackManager.getInstance();
        // Init runs on the SDK's own thread, so the test polls for up to ten seconds instead of
        // idling the main looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!manager.isInitialized() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        assertTrue(manager.isInitialized());
        assertEquals(DralatecLogLevel.DEBUG, manager.getLogLevel());
        // Init ends before the SDK starts, so isStarted stays false.
        assertFalse(manager.isStarted());
    }
}
