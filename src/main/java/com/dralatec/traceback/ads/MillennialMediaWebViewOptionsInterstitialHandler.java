package com.dralatec.traceback.ads;

import com.millennialmedia.internal.MMWebView;

import java.util.List;

/**
 * Returns MillennialMediaBridge.getInterstitial for the first parameter; an empty list throws
 * IndexOutOfBoundsException. Later parameters are ignored.
 */
final class MillennialMediaWebViewOptionsInterstitialHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be an MMWebView.MMWebViewOptions or null, otherwise the cast
		// throws ClassCastException.
		return MillennialMediaBridge.getInterstitial((MMWebView.MMWebViewOptions) params.get(0));
	}
}
