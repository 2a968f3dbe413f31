// Stand-in for the Five SDK's FiveAdConfig: the app id the SDK starts with.
package com.five_corp.ad;

public class FiveAdConfig {
    public final String appId;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
