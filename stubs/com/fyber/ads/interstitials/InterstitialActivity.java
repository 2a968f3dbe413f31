// Stand-in for the Fyber SDK's InterstitialActivity: only its type is used.
package com.fyber.ads.interstitials;

public class InterstitialActivity {
}
