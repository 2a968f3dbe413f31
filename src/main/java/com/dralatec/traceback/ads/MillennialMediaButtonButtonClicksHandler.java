package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns MillennialMediaBridge.getButtonClicks for the first parameter; an empty list throws
 * IndexOutOfBoundsException.
 */
final class MillennialMediaButtonButtonClicksHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be a VASTParser.Button or null, otherwise the cast throws
		// ClassCastException.
		return MillennialMediaBridge.getButtonClicks((VASTParser.Button) params.get(0));
	}
}
