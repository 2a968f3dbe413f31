// Stand-in for the AdColony SDK's AdColony: configures zones, requests interstitials and holds the reward listener.
package com.adcolony.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AdColony {
    private static final String SDK_VERSION = "1.0";
    private static final Map<String, AdColonyZone> zones = new HashMap<>();
    private static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;

    private AdColony() {
    }

    public static boolean configure(Context context, AdColonyAppOptions options, String appId, AdColonyZone... adZones) {
        if (context == null || appId == null || appId.isEmpty()) {
            return false;
        }
        appOptions = options != null ? options : new AdColonyAppOptions();

        zones.clear();
        for (AdColonyZone zone : adZones) {
            zones.put(zone.getZoneID(), zone);
        }
        return true;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static AdColonyZone getZone(String zoneId) {
        return zones.get(zoneId);
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    /** Fills the request when the zone was configured, else reports it not filled. */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        // Callbacks run at once on the calling thread, while the SDK answers asynchronously.
        AdColonyZone zone = zones.get(zoneId);
        if (zone == null) {
            listener.onRequestNotFilled(new AdColonyZone(zoneId, null, 0));
            return false;
        }
        listener.onRequestFilled(new AdColonyInterstitial(zone, listener));
        return true;
    }
}
