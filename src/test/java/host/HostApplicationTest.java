package host;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program starts from its manifest: Robolectric creates the manifest's Application. */
@RunWith(RobolectricTestRunner.class)
public class HostApplicationTest {
    @Test
    public void startsFromManifest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HostApplication);
    }
}
