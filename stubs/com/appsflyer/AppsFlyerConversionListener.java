// Stand-in for the AppsFlyer SDK's AppsFlyerConversionListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onAppOpenAttribution(Map<String,String> map);

    void onAttributionFailure(String name);

    void onConversionDataFail(String name);

    void onConversionDataSuccess(Map<String,Object> map);

    void onInstallConversionDataLoaded(Map<String,String> map);

    void onInstallConversionFailure(String name);
}
