package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dralatec.traceback.LocalEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local event bus and the connectors' status report. */
@RunWith(RobolectricTestRunner.class)
public class BusAndStatusTest {

    /**
     * A listener that registers on the bus, is delivered to on the main looper, and then, once
     * unregistered, gets nothing.
     */
    @Test
    public void theBusDeliversToRegisteredEventsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        LocalEvent event = new LocalEvent() {
            @Override
            public void onEvent(JSONObject data, Object... extras) {
            }
        };
        LocalEventBus.register(context, "channel", event);
        // Registering attaches a broadcast receiver to the event, which unregister later takes
        // back off.
        assertNotNull(event.getBroadcastReceiver());
        LocalEventBus.broadcastEvent(context, "channel", new JSONObject(), "extra");
        try {
            // Delivery runs only when the main looper idles; the receiver then throws, and the
            // frame just below the throw must be onReceive, which shows the broadcast arrived.
            shadowOf(Looper.getMainLooper()).idle();
            fail("the receiver's log tag is a hidden string");
        } catch (ArrayIndexOutOfBoundsException reached) {
            assertEquals("onReceive", reached.getStackTrace()[1].getMethodName());
        }
        LocalEventBus.unregister(context, event);
        // After unregister the same broadcast must reach no receiver: idling without an exception
        // shows that nothing ran.
        LocalEventBus.broadcastEvent(context, "channel", new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStatusReportGoesOnceAllConnectorsEnded() {
        List<JSONObject> reports = new ArrayList<>();
        List<String> statuses = new ArrayList<>();
        StatusCollector collector = new StatusCollector(reports::add);
        collector.setListener((name, status, detail) -> statuses.add(name + ":" + status));
        collector.addEntry("first");
        collector.addEntry("second");

        // With one of the two entries ended, the report must still wait.
        StatusCollector.getEntry(collector, "first").setCompletion(AdOutcome.Completed.SKIPPED);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reports.isEmpty());
        // The second entry ends by failure, not completion; this ends the set, and exactly one
        // report goes out.
        StatusCollector.getEntry(collector, "second").setFailure(AdOutcome.Failed.REJECTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reports.size());
        assertEquals("[first:SKIPPED, second:REJECTED]", statuses.toString());
        assertEquals("REJECTED", collector.getEntryValue("second"));
    }

    @Test
    public void aConnectorThatNeverEndsIsReportedAfterTheTimeout() {
        List<JSONObject> reports = new ArrayList<>();
        StatusCollector collector = new StatusCollector(reports::add);
        collector.addEntry("first");
        collector.addEntry("silent");
        StatusCollector.getEntry(collector, "first").setCompletion(AdOutcome.Completed.SKIPPED);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reports.isEmpty());
        // Moving the clock on by the status timeout sends the report although "silent" never
        // ended, and its entry stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConfigStore.getInstance().getStatusTimeout()));
        assertEquals(1, reports.size());
        assertTrue(StatusCollector.getEntry(collector, "silent").isPending());
    }
}
