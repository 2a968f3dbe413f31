// Stand-in for the Presage SDK's PresageInterstitial: only its type is used.
package io.presage.interstitial;

public class PresageInterstitial {
}
