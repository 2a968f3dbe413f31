// Stand-in for the AerServ SDK's AerServConfig: the placement (plc) of an ad and the listener of its events.
package com.aerserv.sdk;

public class AerServConfig {
    private final String plc;
    private AerServEventListener eventListener;

    public AerServConfig(String plc) {
        this.plc = plc;
    }

    public String getPlc() {
        return plc;
    }

    public AerServConfig setEventListener(AerServEventListener listener) {
        eventListener = listener;
        return this;
    }

    AerServEventListener getEventListener() {
        return eventListener;
    }
}
