// Stand-in for the com.google.android.gms.ads SDK's PublisherInterstitialAd: only its type is used.
package com.google.android.gms.ads.doubleclick;

public class PublisherInterstitialAd {
}
