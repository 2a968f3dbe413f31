package com.dralatec.traceback.ads;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.LocalServer;

/**
 * Where the jobs that need the SDK's hidden strings stop (README names them): each runs from its
 * entry through the project's own classes to the first hidden string, whose empty table throws.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenStringStopsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adEventsStopAtTheProcessorsEventNames() {
        // Building the processor fails in class setup, so it throws a LinkageError rather than an
        // array error.
        assertThrows(LinkageError.class, () -> new AdEventProcessor(context, new Handler(Looper.getMainLooper()), null));
    }

    @Test
    public void anUploadStopsBeforeItsRequestLeaves() throws Exception {
        try (LocalServer server = new LocalServer()) {
            String url = server.serve("/events", 200, new byte[0]);
            // The request fails while it is being built, and the server's empty log shows that no
            // bytes went out.
            assertThrows(ArrayIndexOutOfBoundsException.class, () -> HttpClient.post(new JSONObject(), url));
            assertTrue(server.getReceived().isEmpty());
        }
        // Uploader fails at class setup instead, so it throws a LinkageError, not the array error
        // of the static call above.
        assertThrows(LinkageError.class, () -> new Uploader(context));
    }

    @Test
    public void theConfigLoaderTheQueueAndTheStoresTimesStop() {
        assertThrows(LinkageError.class, () -> new AdConfig(context, null, null));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> KeevaStore.getHandler());
        // Constructing the store succeeds; only its time check throws.
        KeevaStore store = new KeevaStore(context, "times", "");
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> store.isExpired("entry", 1000));
        // Saving into a JsonStore backed by that store stops in the same way.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new JsonStore("", "", store).saveItem(JsonStore.wrap(new JSONObject()), null));
    }

    @Test
    public void theAppLovinIronSourceAndLifestreetBridgesAndTheOverlayStop() {
        Agent agent = new Agent();
        for (NetworkAdapter descriptor : new NetworkAdapter[] {
                new JsonFieldFilter.AppLovinDescriptor(), new IronSourceNetwork(), new LifestreetAdapter()}) {
            assertThrows(LinkageError.class, () -> descriptor.createAdapter(agent));
        }
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ActivityEvent(new JSONObject()));
    }
}
