// Stand-in for the Heyzap SDK's BannerAdView: only its type is used.
package com.heyzap.sdk.ads;

public class BannerAdView {
}
