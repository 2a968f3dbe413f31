package com.dralatec.traceback.ads;

import com.millennialmedia.InlineAd;

import java.util.List;

/**
 * Needs two parameters in order, the InlineAd and then its InlineListener; this handler returns
 * null.
 */
final class MillennialMediaInlineAdSetListenerHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// Fewer than two parameters throw IndexOutOfBoundsException, and a wrong type throws
		// ClassCastException, before setListener runs.
		MillennialMediaBridge.setListener((InlineAd) params.get(0),
				(InlineAd.InlineListener) params.get(1));
		return null;
	}
}
