package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class SetUpSdkTask extends SafeRunnable {
    private AdManager2 this$0;
    private Context val$context;
    private List val$items;
    private String val$key;
    private String val$publisherId;


    SetUpSdkTask(AdManager2 adManager2, String publisherId, Context context, String key, List items) {
        this.this$0 = adManager2;
        this.val$publisherId = publisherId;
        this.val$context = context;
        this.val$key = key;
        this.val$items = items;
    }

    @Override
    public final void safeRun() throws Exception {
        if (ConfigStore.getInstance().hasSetting(this.val$publisherId, AdManager2.getAdsConfig(this.this$0))) {
            AdManager2.createBridges(this.this$0, this.val$context, this.val$key, this.val$publisherId, this.val$items);
            return;
        }
        JSONObject jsonobject = new JSONObject();
        AdManager2.reportSkipped(this.this$0, this.val$publisherId, jsonobject);
        AdManager2.getAdData(this.this$0).put(this.val$publisherId, jsonobject);
    }
}
