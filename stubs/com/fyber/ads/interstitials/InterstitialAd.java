// Stand-in for the Fyber SDK's InterstitialAd: only its type is used.
package com.fyber.ads.interstitials;

public class InterstitialAd {
}
