// Stand-in for the AppsFlyer SDK's AppsFlyerLib: starts tracking with a dev key and tells its conversion listener the install's conversion data.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerConversionListener conversionListener;
    private String devKey;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        devKey = key;
        conversionListener = listener;
        return this;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
    }

    /**
     * Starts tracking: the conversion data are the parameters of the install referrer (none for an organic install).
     * Without a dev key there are none and the listener hears why.
     */
    public void start(Context context) {
        if (conversionListener == null) {
            return;
        }
        if (devKey == null || devKey.isEmpty()) {
            conversionListener.onConversionDataFail("no dev key");
            return;
        }
        Map<String, Object> conversionData = new HashMap<>();
        String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
        if (referrer != null) {
            Uri uri = Uri.parse("?" + referrer);
            for (String name : uri.getQueryParameterNames()) {
                conversionData.put(name, uri.getQueryParameter(name));
            }
        }
        // The listener hears at once here; the real SDK answers after a server round trip.
        conversionListener.onConversionDataSuccess(conversionData);
    }

    /** The id of this install: made once and kept in the app's preferences. */
    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            preferences.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
