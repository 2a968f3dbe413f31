// Stand-in for the Amazon SDK's AdProperties: the properties of a loaded ad; its AdType values are named by callers.
package com.amazon.device.ads;

public class AdProperties {
    AdProperties() {
    }

    public enum AdType {
        IMAGE_BANNER, INTERSTITIAL, MODELESS_INTERSTITIAL, MRAID_1, MRAID_2
    }
}
