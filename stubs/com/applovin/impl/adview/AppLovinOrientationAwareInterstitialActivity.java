// Stand-in for the AppLovin SDK's AppLovinOrientationAwareInterstitialActivity: only its type is used.
package com.applovin.impl.adview;

public class AppLovinOrientationAwareInterstitialActivity {
}
