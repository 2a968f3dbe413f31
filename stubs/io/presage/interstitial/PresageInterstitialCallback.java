// Stand-in for the Presage SDK's PresageInterstitialCallback: only its type is used.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
}
