package com.dralatec.traceback.ads;

import android.content.Context;

final class FetchedScriptListener implements MessageListener {

    private AdManager2 this$0;
    private Context val$context;
    private String val$customData;
    private String val$placementId;
    private NetworkAdapter val$provider;
    private AbstractBridge val$settings;

    FetchedScriptListener(AdManager2 adManager2, Context context1, AbstractBridge abstractbridge, String placementId, String customData, NetworkAdapter networkadapter) {
        this.this$0 = adManager2;
        this.val$context = context1;
        this.val$settings = abstractbridge;
        this.val$placementId = placementId;
        this.val$customData = customData;
        this.val$provider = networkadapter;
    }

    @Override
    public final void onMessage(String s) {
        Payload2 admediator = AdManager2.createConnector(this$0, val$context, s, val$settings);
        AdManager2.registerConnector(this$0, val$placementId, val$customData, val$provider, admediator, false, val$settings);
    }
}
