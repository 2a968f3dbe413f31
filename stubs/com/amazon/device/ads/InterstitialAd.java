// Stand-in for the Amazon SDK's InterstitialAd: only its type is used.
package com.amazon.device.ads;

public class InterstitialAd {
}
