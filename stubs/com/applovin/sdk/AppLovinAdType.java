// Stand-in for the AppLovin SDK's AppLovinAdType: a regular or an incentivized ad.
package com.applovin.sdk;

public final class AppLovinAdType {
    public static final AppLovinAdType REGULAR = new AppLovinAdType();

    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType();

    private AppLovinAdType() {
    }
}
