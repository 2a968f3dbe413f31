package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class CachedScriptTask extends SafeRunnable {

    private String key;
    private String customData;
    private Context context;
    private AbstractBridge settings;
    private NetworkAdapter provider;
    private AdManager2 manager;
    private String placementId;

    CachedScriptTask(AdManager2 adManager2, Context context1, String placementId, AbstractBridge abstractbridge, String customData, String key1, NetworkAdapter networkadapter) {
        this.manager = adManager2;
        this.context = context1;
        this.placementId = placementId;
        this.settings = abstractbridge;
        this.customData = customData;
        this.key = key1;
        this.provider = networkadapter;

    }

    @Override
    public final void safeRun() {
        Payload2 admediator = AdManager2.createConnector(this.manager, this.context, this.placementId, this.settings);
        AdManager2.registerConnector(this.manager, this.customData, this.key, this.provider, admediator, true, this.settings);
    }
}
