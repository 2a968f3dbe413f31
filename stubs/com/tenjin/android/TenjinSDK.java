// Stand-in for the Tenjin SDK's TenjinSDK: tracks an app's install and keeps the install referrer's parameters.
package com.tenjin.android;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class TenjinSDK {
    private static TenjinSDK instance;

    private final String apiKey;
    private final Map<String, String> trackingParams = new HashMap<>();
    private boolean installTracked;

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null || !instance.apiKey.equals(apiKey)) {
            instance = new TenjinSDK(apiKey);
        }
        return instance;
    }

    /** Tracks the install, keeping the parameters of its referrer (none for an organic install). */
    public void connect(String referrer) {
        if (referrer != null) {
            Uri uri = Uri.parse("?" + referrer);
            for (String name : uri.getQueryParameterNames()) {
                trackingParams.put(name, uri.getQueryParameter(name));
            }
        }
        installTracked = true;
    }

    public boolean hasTrackedInstall() {
        return installTracked;
    }

    public Map<String, String> getTrackingParams() {
        return trackingParams;
    }
}
