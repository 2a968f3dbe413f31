package unnamed;

import android.util.Log;

/**
 * Reports the attachment events of an ad view to the log.
 */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    /** Bit 2 of the mask leaves the detail at its default, none. */
    public static void reportWithDefaults(EventReporter reporter, TrackerEvent event, String detail, int mask, Object marker) {
        // Mask bit 2 means detail was left out, so null is passed instead.
        reporter.report(event, (mask & 2) != 0 ? null : detail);
    }

    public final void report(TrackerEvent event) {
        report(event, null);
    }

    public final void report(TrackerEvent event, String detail) {
        // Without a detail only the event itself is logged.
        Log.i("EventReporter", detail == null ? String.valueOf(event) : event + ": " + detail);
    }
}
