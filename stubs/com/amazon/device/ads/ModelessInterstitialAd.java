// Stand-in for the Amazon SDK's ModelessInterstitialAd: only its type is used.
package com.amazon.device.ads;

public class ModelessInterstitialAd {
}
