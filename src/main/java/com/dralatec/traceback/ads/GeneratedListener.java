package com.dralatec.traceback.ads;

import org.json.JSONObject;

class GeneratedListener implements EventGenerator.EventListener {
    final CrashReporter crashReporter;

    GeneratedListener(CrashReporter crashReporter) {
        this.crashReporter = crashReporter;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        CrashReporter.getPendingEvents(this.crashReporter).addPendingEvent(event);
        CrashReporter.saveEvent(this.crashReporter, event, new NotifyRunnable(this));
    }
}
