package com.dralatec.traceback.ads;

import org.json.JSONObject;

class GeneratedListener implements EventGenerator.EventListener {
    final CrashReporter crashReporter;

    GeneratedListener(CrashReporter crashReporter) {
        this.crashReporter = crashReporter;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        CrashReporter.access$7100(this.crashReporter).addPendingEvent(event);
        CrashReporter.access$7800(this.crashReporter, event, new NotifyRunnable(this));
    }
}
