// Stand-in for the AdColony SDK's AdColonyInterstitialActivity: only its type is used.
package com.adcolony.sdk;

public class AdColonyInterstitialActivity {
}
