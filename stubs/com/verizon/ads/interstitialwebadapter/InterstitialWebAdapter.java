// Stand-in for the Verizon SDK's InterstitialWebAdapter: only its type is used.
package com.verizon.ads.interstitialwebadapter;

public class InterstitialWebAdapter {
}
