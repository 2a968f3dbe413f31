// Stand-in for the Unity Ads SDK's UnityAds: starts the SDK with a game id and shows placements' ads, telling its listeners.
package com.unity3d.ads2;

import com.unity3d.ads.IUnityAdsListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UnityAds {
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> readyPlacements = new HashSet<>();
    private static String gameId;

    private UnityAds() {
    }

    /** Starts the SDK; each placement becomes ready and the listeners hear it. */
    public static void initialize(String id, IUnityAdsListener listener, String... placementIds) {
        gameId = id;
        addListener(listener);
        for (String placementId : placementIds) {
            readyPlacements.add(placementId);
            for (IUnityAdsListener each : new ArrayList<>(listeners)) {
                each.onUnityAdsReady(placementId);
            }
        }
    }

    public static boolean isInitialized() {
        return gameId != null;
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static void setListener(IUnityAdsListener listener) {
        listeners.clear();
        addListener(listener);
    }

    /** The first listener, or null. */
    public static IUnityAdsListener getListener() {
        return listeners.isEmpty() ? null : listeners.get(0);
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    /** Plays the ready placement's ad; the user clicks it and watches it to the end. */
    public static void show(String placementId) {
        List<IUnityAdsListener> current = new ArrayList<>(listeners);
        if (!readyPlacements.remove(placementId)) {
            for (IUnityAdsListener each : current) {
                each.onUnityAdsError("placement not ready: " + placementId);
            }
            return;
        }
        // Unlike Unity Ads, nothing plays: start, click and a completed finish fire at once.
        for (IUnityAdsListener each : current) {
            each.onUnityAdsStart(placementId);
        }
        for (IUnityAdsListener each : current) {
            each.onUnityAdsClick(placementId);
        }
        for (IUnityAdsListener each : current) {
            each.onUnityAdsFinish(placementId, true);
        }
    }
}
