package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns MillennialMediaBridge.getLinearAd for the first parameter; an empty list throws
 * IndexOutOfBoundsException.
 */
final class MillennialMediaCreativeLinearAdHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be a VASTParser.Creative or null, otherwise the cast throws
		// ClassCastException.
		return MillennialMediaBridge.getLinearAd((VASTParser.Creative) params.get(0));
	}
}
