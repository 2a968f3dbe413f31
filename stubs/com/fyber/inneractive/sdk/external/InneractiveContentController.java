// Stand-in for the Inneractive SDK's InneractiveContentController: the controller of an ad's content, with its events listener.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    private EventsListener eventsListener;

    public void setEventsListener(EventsListener listener) {
        eventsListener = listener;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public interface EventsListener {
    }
}
