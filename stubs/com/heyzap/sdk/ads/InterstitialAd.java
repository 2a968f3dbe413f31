// Stand-in for the Heyzap SDK's InterstitialAd: only its type is used.
package com.heyzap.sdk.ads;

public class InterstitialAd {
}
