// Stand-in for the Heyzap SDK's InterstitialAd: fetches and displays interstitials by tag, telling its status listener.
package com.heyzap.sdk.ads;

import java.util.HashSet;
import java.util.Set;

public final class InterstitialAd {
    private static final Set<String> available = new HashSet<>();
    private static HeyzapAds.OnStatusListener statusListener;

    private InterstitialAd() {
    }

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
        statusListener = listener;
    }

    /** Before the SDK has started the fetch fails. */
    public static void fetch(String tag) {
        if (HeyzapAds.config == null) {
            statusListener.onFailedToFetch(tag);
            return;
        }
        available.add(tag);
        statusListener.onAvailable(tag);
    }

    public static boolean isAvailable(String tag) {
        return available.contains(tag);
    }

    /** Shows the fetched ad; its audio plays, the user clicks it and it hides. */
    public static void display(String tag) {
        if (!available.remove(tag)) {
            statusListener.onFailedToShow(tag);
            return;
        }
        statusListener.onShow(tag);
        statusListener.onAudioStarted();
        statusListener.onAudioFinished();
        // Fired unprompted here; the real SDK waits for the user.
        statusListener.onClick(tag);
        statusListener.onHide(tag);
    }
}
