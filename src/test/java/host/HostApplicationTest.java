package host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The program starts from its manifest: Robolectric creates the manifest's Application. */
@RunWith(RobolectricTestRunner.class)
public class HostApplicationTest {
    @Test
    public void startsFromManifest() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HostApplication);
        shadowOf(Looper.getMainLooper()).idle();
        // The parts go on in the background; Robolectric resets the app's state once the test
        // ends, so the run waits for the ad kit's register to answer.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag(HostApplication.TAG).stream()
                .noneMatch(log -> log.msg.startsWith("ad kit event")); i++) {
            Thread.sleep(100);
        }
    }
}
