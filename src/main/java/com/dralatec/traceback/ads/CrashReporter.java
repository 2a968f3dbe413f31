package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the SDK's events: each is built with the device's data, kept in the event queue and
 * uploaded with the others once the queue holds a batch or the batch's time has come; a failed
 * upload is tried again at the next batch. The address of the SDK's server is among its hidden
 * strings ({@link ReportKeys#eventsEndpoint}).
 */
public class CrashReporter {
    /**
     * An upload takes at most 50 queued events, and a count of 50 or more means a batch is ready
     * (see isBatchFull).
     */
    private static final int BATCH_SIZE = 50;
    /**
     * How long a partial batch may wait, 30000 ms, the same for every reporter.
     */
    private static final long BATCH_DELAY_MS = TimeUnit.SECONDS.toMillis(30);

    /**
     * Takes a JSON result, such as a report to send.
     */
    public interface Callback2 {
        void onResult(JSONObject result);
    }

    /**
     * Told of each event the reporter makes.
     */
    public interface EventListener2 {
        void onEventReceived(JSONObject event);
    }

    private final EventGenerator generator;
    private final JsonStore queue;
    private final boolean waitForAdvertisingId;
    private final Handler handler = Dispatcher.getMainHandler();
    private final PendingEvents pendingEvents = new PendingEvents();
    private final List<KeevaStore.CompletionListener> completionListeners = new ArrayList<>();

    public CrashReporter(Context context, SessionState sessionState, DeviceIdentifier identity, boolean waitForAdvertisingId, String deviceId) {
        this.waitForAdvertisingId = waitForAdvertisingId;
        generator = new EventGenerator(context, sessionState, TracebackManager.SOURCE_ID, deviceId);
        queue = new JsonStore(deviceId, deviceId, TracebackManager.getStore(TracebackManager.getInstance()));
    }

    public void sendEvent(String type, JSONObject payload) {
        sendEvent(type, payload, null);
    }

    public void sendEvent(String type, JSONObject payload, JSONObject meta) {
        // This method does not queue the event; GeneratedListener queues it once generation
        // completes.
        generator.generateEvent(type, payload, meta, waitForAdvertisingId, new GeneratedListener(this));
    }

    /**
     * Uploads the queued events now.
     */
    public void flush() {
        // Passes true, where scheduleUpload and a failed upload pass false.
        queue.countItems(new RetryCallback(this, true));
    }

    public synchronized void addEventListener(EventListener2 listener) {
        pendingEvents.listeners.add(listener);
    }

    public synchronized void addCompletionListener(KeevaStore.CompletionListener listener) {
        completionListeners.add(listener);
    }

    /**
     * @return A copy of the user data with the report's severity, tag, message and level added.
     */
    public static JSONObject buildPayload(String severity, String tag, String message, String level, JSONObject userData) {
        // With null user data, the payload holds only the four added keys.
        JSONObject payload = userData != null ? JsonUtils.copyJson(userData, false) : new JSONObject();
        try {
            payload.put(StringTable.KEY_TYPE, severity);
            payload.put(StringTable.constant23, tag);
            payload.put(StringTable.constant24, message);
            payload.put(StringTable.constant25, level);
        } catch (JSONException e) {
            TracebackLogger.exception(tag, message, e);
        }
        return payload;
    }

    private void upload() {
        // Loads up to 50 items; an empty queue ends the upload without sending anything.
        queue.loadItems(BATCH_SIZE, items -> {
            if (items.isEmpty()) {
                return;
            }
            JSONArray events = new JSONArray();
            for (JsonEnvelope item : items) {
                events.put(item.getPayload());
            }
            generator.postEvents(events, waitForAdvertisingId, body -> TracebackManager.getUploader(TracebackManager.getInstance())
                    .send(ReportKeys.eventsEndpoint, body, new EventListener() {
                        @Override
                        public void onReady(EventRecord record) {
                            // Items are deleted only after the server accepted the batch, so a
                            // failed upload leaves them queued for the next try.
                            for (JsonEnvelope item : items) {
                                queue.deleteItem(item);
                            }
                            List<KeevaStore.CompletionListener> told;
                            // Copied under the reporter's lock and called outside it;
                            // addCompletionListener takes the same lock.
                            synchronized (CrashReporter.this) {
                                told = new ArrayList<>(completionListeners);
                            }
                            for (KeevaStore.CompletionListener listener : told) {
                                listener.onComplete();
                            }
                        }

                        @Override
                        public void onError(EventRecord record, String message) {
                            TracebackLogger.errorMessage(CrashReporter.class.getSimpleName(), message);
                            // Recounts instead of resending at once, so the failed batch waits for
                            // the next batch trigger rather than looping against a failing server.
                            queue.countItems(new RetryCallback(CrashReporter.this, false));
                        }
                    }));
        });
    }

    static Handler getHandler(CrashReporter reporter) {
        return reporter.handler;
    }

    /**
     * The argument is not read; every reporter gets the same 30 s.
     */
    static long getBatchDelay(CrashReporter reporter) {
        return BATCH_DELAY_MS;
    }

    static PendingEvents getPendingEvents(CrashReporter reporter) {
        return reporter.pendingEvents;
    }

    /** Counts the queue and schedules its upload. */
    static void scheduleUpload(CrashReporter reporter) {
        reporter.queue.countItems(new RetryCallback(reporter, false));
    }

    /** @return Whether the queue holds a batch. */
    static boolean isBatchFull(CrashReporter reporter, int count) {
        return count >= BATCH_SIZE;
    }

    /** Queues the event, then runs the task. */
    static void saveEvent(CrashReporter reporter, JSONObject event, Runnable then) {
        reporter.queue.saveItem(JsonStore.wrap(event), then);
    }

    /**
     * Tells the event listeners of each event, on the main thread.
     */
    static final class PendingEvents {
        final List<EventListener2> listeners = new ArrayList<>();

        void addPendingEvent(JSONObject event) {
            // The listeners are copied before the work goes to the main thread, so one added later
            // is not told of this event. With no listeners, nothing is posted.
            if (!listeners.isEmpty()) {
                Dispatcher.runOnMainThread(new ListenerNotifier(new ArrayList<>(listeners), event));
            }
        }
    }

    /**
     * Uploads the next batch of queued events.
     */
    static final class RetryRunnable extends SafeRunnable {
        private final RetryCallback callback;

        RetryRunnable(RetryCallback callback) {
            this.callback = callback;
        }

        @Override
        public void safeRun() {
            // Reaches the private upload through the callback's reporter.
            callback.crashReporter.upload();
        }
    }
}
