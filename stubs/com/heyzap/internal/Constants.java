// Stand-in for the Heyzap SDK's Constants: only its type and nested types are used.
package com.heyzap.internal;

public class Constants {

    public enum AdUnit {
        BANNER, INCENTIVIZED, INTERSTITIAL, NATIVE, OFFERWALL, UNKNOWN, VIDEO
    }

    public enum CreativeType {
        BANNER, INCENTIVIZED, NATIVE, OFFERWALL, STATIC, UNKNOWN, VIDEO
    }
}
