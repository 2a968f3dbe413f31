// Stand-in for the Fyber SDK's AdFormat: the formats an ad comes in.
package com.fyber.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, OFFER_WALL, REWARDED_VIDEO, UNKNOWN
}
