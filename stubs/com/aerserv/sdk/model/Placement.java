// Stand-in for the AerServ SDK's Placement: an ad's markup and its tracking events.
package com.aerserv.sdk.model;

import java.util.List;
import java.util.Map;

public class Placement {
    private final String adMarkup;
    private final Map<String, List<String>> trackingEvents;

    public Placement(String adMarkup, Map<String, List<String>> trackingEvents) {
        this.adMarkup = adMarkup;
        this.trackingEvents = trackingEvents;
    }

    public String getAdMarkup() {
        return adMarkup;
    }

    public Map<String, List<String>> getTrackingEvents() {
        return trackingEvents;
    }
}
