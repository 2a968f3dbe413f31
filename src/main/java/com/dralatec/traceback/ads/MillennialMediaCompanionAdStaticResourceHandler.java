package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns MillennialMediaBridge.getStaticResource for the first parameter; an empty list throws
 * IndexOutOfBoundsException. Later parameters are ignored.
 */
final class MillennialMediaCompanionAdStaticResourceHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be a VASTParser.CompanionAd or null, otherwise the cast throws
		// ClassCastException.
		return MillennialMediaBridge.getStaticResource((VASTParser.CompanionAd) params.get(0));
	}
}
