// Stand-in for the AppLovin SDK's MaxInterstitialAdapter: only its type is used.
package com.applovin.mediation.adapter;

public class MaxInterstitialAdapter {
}
