package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class ListenerNotifier extends SafeRunnable {
    private List listeners;
    private JSONObject event;

    ListenerNotifier(List list, JSONObject json) {
        super();
        listeners = list;
        event = json;
    }

    @Override
    public final void safeRun() {
        // The raw List is read as EventListener2 elements, so any element of another type fails
        // with a ClassCastException.
        Iterator<CrashReporter.EventListener2> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onEventReceived(event);
        }
    }
}
