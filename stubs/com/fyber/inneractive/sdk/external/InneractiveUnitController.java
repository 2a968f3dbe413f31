// Stand-in for the Inneractive SDK's InneractiveUnitController: shows a spot's ad through its content controller and tells its events listener.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    private InneractiveAdSpot adSpot;
    private InneractiveContentController contentController;
    private EventsListener eventsListener;

    void setAdSpot(InneractiveAdSpot spot) {
        adSpot = spot;
    }

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }

    public void addContentController(InneractiveContentController controller) {
        contentController = controller;
    }

    public InneractiveContentController getSelectedContentController() {
        return contentController;
    }

    public void setEventsListener(EventsListener listener) {
        eventsListener = listener;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public static class AdDisplayError {
    }

    public interface EventsListener {
    }

    public static class EventsListenerAdapter implements EventsListener {
    }
}
