package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd;

import java.util.List;

/**
 * Needs two parameters in order: the interstitial ad first, then its InterstitialListener.
 */
final class MillennialMediaInterstitialAdSetListenerHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// Both lookups and casts run before setListener, so fewer than two parameters or a wrong
		// type throw without reaching the ad.
		MillennialMediaBridge.setListener((InterstitialAd) params.get(0),
				(InterstitialAd.InterstitialListener) params.get(1));
		// The bridge call returns nothing, so this handler always yields null.
		return null;
	}
}
