// Stand-in for the AppsFlyer SDK's AppsFlyerProperties: the install referrer the SDK was handed.
package com.appsflyer;

import android.content.Context;

public final class AppsFlyerProperties {
    private static final AppsFlyerProperties instance = new AppsFlyerProperties();

    private String referrer;

    private AppsFlyerProperties() {
    }

    public static AppsFlyerProperties getInstance() {
        return instance;
    }

    public void setReferrer(String installReferrer) {
        referrer = installReferrer;
    }

    public String getReferrer(Context context) {
        return referrer;
    }
}
