// Stand-in for the Vungle SDK's VunglePub: starts the SDK with an app id and plays its ad, telling the event listeners.
package com.vungle.publisher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VunglePub {
    private static final VunglePub instance = new VunglePub();

    private final List<EventListener> eventListeners = new ArrayList<>();
    private String appId;
    private boolean adPlayable;

    private VunglePub() {
    }

    public static VunglePub getInstance() {
        return instance;
    }

    /** Starts the SDK; an ad becomes playable and the listeners hear it. */
    public boolean init(String id) {
        appId = id;
        // An ad is playable at once here; the SDK must first fetch an ad, so playability comes
        // later.
        adPlayable = id != null && !id.isEmpty();
        for (EventListener listener : new ArrayList<>(eventListeners)) {
            listener.onAdPlayableChanged(adPlayable);
        }
        return adPlayable;
    }

    public void addEventListeners(EventListener... listeners) {
        eventListeners.addAll(Arrays.asList(listeners));
    }

    public void setEventListeners(EventListener... listeners) {
        eventListeners.clear();
        addEventListeners(listeners);
    }

    public void clearEventListeners() {
        eventListeners.clear();
    }

    public boolean isAdPlayable() {
        return adPlayable;
    }

    /** Plays the playable ad to its end, where the user clicks its call to action. */
    public void playAd() {
        List<EventListener> current = new ArrayList<>(eventListeners);
        if (!adPlayable) {
            for (EventListener listener : current) {
                listener.onAdUnavailable(appId == null ? "not initialized" : "no ad");
            }
            return;
        }
        adPlayable = false;
        for (EventListener listener : current) {
            listener.onAdStart();
        }
        for (EventListener listener : current) {
            // Always a full view with a click here; the SDK reports what the user did.
            listener.onAdEnd(true, true);
            listener.onAdPlayableChanged(false);
        }
    }

    public interface EventListener {
        void onAdPlayableChanged(boolean playable);

        void onAdStart();

        void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);

        void onAdUnavailable(String reason);
    }
}
