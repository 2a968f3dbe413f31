// Stand-in for the Lifestreet SDK's AdType: the values callers name.
package com.lifestreet.android.lsmsdk;

public enum AdType {
    AUDIO, BANNER, INTERSTITIAL, VIDEO
}
