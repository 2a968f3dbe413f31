// Stand-in for the InMobi SDK's InMobiInterstitial: only its type and nested types are used.
package com.inmobi.ads;

public class InMobiInterstitial {

    public interface InterstitialAdListener2 {
    }
}
