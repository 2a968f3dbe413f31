package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns MillennialMediaBridge.getVideoClicks for the first parameter; an empty list throws
 * IndexOutOfBoundsException.
 */
final class MillennialMediaLinearAdVideoClicksHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be a VASTParser.LinearAd or null, otherwise the cast throws
		// ClassCastException.
		return MillennialMediaBridge.getVideoClicks((VASTParser.LinearAd) params.get(0));
	}
}
