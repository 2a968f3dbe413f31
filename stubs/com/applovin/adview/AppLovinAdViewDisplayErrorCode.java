// Stand-in for the AppLovin SDK's AppLovinAdViewDisplayErrorCode: why a banner failed to display.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
    UNSPECIFIED
}
