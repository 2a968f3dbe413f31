// Stand-in for the AerServ SDK's AerServEventListenerLocator: finds the event listener of each placement and fires events to it.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> listeners = new HashMap<>();

    private AerServEventListenerLocator() {
    }

    public static void register(String plc, AerServEventListener listener) {
        listeners.put(plc, listener);
    }

    public static void fireEvent(String plc, AerServEvent event, Object... args) {
        AerServEventListener listener = listeners.get(plc);
        if (listener != null) {
            listener.onAerServEvent(event, Arrays.asList(args));
        }
    }
}
