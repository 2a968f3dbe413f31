// Stand-in for the IronSource SDK's IronSourceObject: the started SDK's state: app key, advertiser id and network adapters.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class IronSourceObject {
    private static final IronSourceObject instance = new IronSourceObject();

    private final Map<String, AbstractAdapter> adapters = new HashMap<>();
    private String appKey;

    private IronSourceObject() {
    }

    public static IronSourceObject getInstance() {
        return instance;
    }

    void init(Context context, String key, AbstractAdapter... networkAdapters) {
        appKey = key;
        adapters.clear();
        for (AbstractAdapter adapter : networkAdapters) {
            adapters.put(adapter.getProviderName(), adapter);
        }
    }

    public String getIronSourceAppKey() {
        return appKey;
    }

    public AbstractAdapter getExistingAdapter(String providerName) {
        return adapters.get(providerName);
    }

    /** The id this install advertises under: made once and kept in the app's preferences. */
    public String getAdvertiserId(Context context) {
        // The real SDK gives the device's advertising id, not a random one.
        SharedPreferences preferences = context.getSharedPreferences("ironsource", Context.MODE_PRIVATE);

        String id = preferences.getString("advertiser_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();

            preferences.edit().putString("advertiser_id", id).apply();
        }
        return id;
    }
}
