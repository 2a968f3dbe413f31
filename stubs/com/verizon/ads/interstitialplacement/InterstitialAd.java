// Stand-in for the Verizon SDK's InterstitialAd: only its type and nested types are used.
package com.verizon.ads.interstitialplacement;

import java.util.Map;

import com.verizon.ads.ErrorInfo;

public class InterstitialAd {

    public interface InterstitialAdListener {
        void onAdLeftApplication(InterstitialAd interstitialAd);

        void onClicked(InterstitialAd interstitialAd);

        void onClosed(InterstitialAd interstitialAd);

        void onError(InterstitialAd interstitialAd, ErrorInfo errorInfo);

        void onEvent(InterstitialAd interstitialAd, String name, String name2, Map<String,Object> map);

        void onShown(InterstitialAd interstitialAd);
    }
}
