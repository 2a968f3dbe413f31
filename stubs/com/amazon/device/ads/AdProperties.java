// Stand-in for the Amazon SDK's AdProperties: only its type and nested types are used.
package com.amazon.device.ads;

public class AdProperties {

    public enum AdType {
        IMAGE_BANNER, INTERSTITIAL, MODELESS_INTERSTITIAL, MRAID_1, MRAID_2
    }
}
