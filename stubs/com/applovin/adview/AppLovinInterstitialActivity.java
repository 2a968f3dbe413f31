// Stand-in for the AppLovin SDK's AppLovinInterstitialActivity: only its type is used.
package com.applovin.adview;

public class AppLovinInterstitialActivity {
}
