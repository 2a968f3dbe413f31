// Stand-in for the Heyzap SDK's Constants: the ad units and creative types callers name.
package com.heyzap.internal;

public class Constants {

    public enum AdUnit {
        BANNER, INCENTIVIZED, INTERSTITIAL, NATIVE, OFFERWALL, UNKNOWN, VIDEO
    }

    public enum CreativeType {
        BANNER, INCENTIVIZED, NATIVE, OFFERWALL, STATIC, UNKNOWN, VIDEO
    }
}
