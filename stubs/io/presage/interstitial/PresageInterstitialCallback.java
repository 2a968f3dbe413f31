// Stand-in for the Presage SDK's PresageInterstitialCallback: told how an interstitial loads and shows.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    void onAdLoaded();

    void onAdNotAvailable();

    void onAdError(int code);

    void onAdDisplayed();

    void onAdClosed();
}
