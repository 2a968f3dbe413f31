// Stand-in for the Flurry SDK's FlurryAdInterstitial: only its type is used.
package com.flurry.android.ads;

public class FlurryAdInterstitial {
}
