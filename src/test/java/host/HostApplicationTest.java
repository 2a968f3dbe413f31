package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adkitserver.AdServer;
import android.os.Looper;
import android.util.Log;
import java.net.URI;
import javax.xml.xpath.XPathFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xml.sax.InputSource;

/**
 * The program starts from its manifest: Robolectric creates the manifest's Application, with the
 * stand-in ad server up at the address the settings give.
 */
@RunWith(RobolectricTestRunner.class)
public class HostApplicationTest {
    static AdServer server;

    @BeforeClass
    public static void startTheAdServer() throws Exception {
        // The server has to listen on the port the app will call, so the port is read from the
        // same resource value the app reads. URI.getPort gives -1 when the URL names no port.
        String url = XPathFactory.newInstance().newXPath().evaluate("/resources/string[@name='adkit_server_url']",
                new InputSource("src/main/res/values/adkit.xml"));
        server = new AdServer(3600, URI.create(url).getPort());
    }

    @AfterClass
    public static void stopTheAdServer() {
        server.close();
    }

    @Test
    public void startsFromManifest() throws InterruptedException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HostApplication);
        // Runs what the start queued on the main looper, so the background parts are under way
        // before the wait below.
        shadowOf(Looper.getMainLooper()).idle();
        // The parts go on in the background; Robolectric resets the app's state once the test
        // ends, so the run waits for the ad kit's preload to answer.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag(HostApplication.TAG).stream()
                .noneMatch(log -> log.msg.startsWith("ad kit event SnapAdLoad")); i++) {
            // At most 100 waits of 100 ms, about ten seconds. If the load event never comes, the
            // asserts below fail instead of the run hanging.
            Thread.sleep(100);
        }
        Log.i("AdServer", "registered " + server.registrations + "; ad requests for slots "
                + server.adRequests.stream().map(request -> request.slots[0].slotId.value).toList());
        // get(0) throws when the server saw no registration, so a start that never registered
        // fails here.
        assertEquals(AdKitStart.APP_ID,
                server.registrations.get(0).optJSONObject("third_party_provider_info").optString("app_id"));
        assertTrue(ShadowLog.getLogsForTag(HostApplication.TAG).stream()
                .anyMatch(log -> log.msg.equals("ad kit event SnapAdLoadSucceeded")));
    }
}
