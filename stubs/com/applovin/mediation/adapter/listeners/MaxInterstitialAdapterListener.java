// Stand-in for the AppLovin SDK's MaxInterstitialAdapterListener: only its type is used.
package com.applovin.mediation.adapter.listeners;

public interface MaxInterstitialAdapterListener {
}
