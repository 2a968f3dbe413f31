// Stand-in for the Inneractive SDK's UnitDisplayType: the values callers name.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    BANNER, DEFAULT, INTERSTITIAL, LANDSCAPE, MRECT, REWARDED, SQUARE, VERTICAL
}
