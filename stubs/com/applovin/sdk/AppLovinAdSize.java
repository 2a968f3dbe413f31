// Stand-in for the AppLovin SDK's AppLovinAdSize: the sizes an ad comes in.
package com.applovin.sdk;

public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();

    public static final AppLovinAdSize LEADER = new AppLovinAdSize();

    public static final AppLovinAdSize MREC = new AppLovinAdSize();

    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
