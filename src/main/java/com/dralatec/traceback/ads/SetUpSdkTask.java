/*
 * Sets up one ad SDK when the config store has a setting for its name in the manager's ads config.
 * Otherwise it records the SDK as skipped.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class SetUpSdkTask extends SafeRunnable {
    private AdManager2 manager;
    private Context context;
    private List providers;
    private String key;
    private String name;


    SetUpSdkTask(AdManager2 manager, String name, Context context, String key, List providers) {
        this.manager = manager;
        this.name = name;
        this.context = context;
        this.key = key;
        this.providers = providers;
    }

    @Override
    public final void safeRun() throws Exception {
        if (ConfigStore.getInstance().hasSetting(this.name, AdManager2.getAdsConfig(this.manager))) {
            // Bridge creation receives the stored context, key, name and provider list as given to
            // the constructor.
            AdManager2.createBridges(this.manager, this.context, this.key, this.name, this.providers);
            return;
        }
        // For a skipped SDK, a fresh JSON object is filled by reportSkipped and stored under the
        // SDK name in the ad-data map.
        JSONObject data = new JSONObject();
        AdManager2.reportSkipped(this.manager, this.name, data);
        AdManager2.getAdData(this.manager).put(this.name, data);
    }
}
