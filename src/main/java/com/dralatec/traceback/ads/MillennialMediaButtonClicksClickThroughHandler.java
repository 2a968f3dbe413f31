package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns MillennialMediaBridge.getClickThrough for the first parameter; an empty list throws
 * IndexOutOfBoundsException. Later parameters are ignored.
 */
final class MillennialMediaButtonClicksClickThroughHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be a VASTParser.ButtonClicks or null, otherwise the cast throws
		// ClassCastException.
		return MillennialMediaBridge.getClickThrough((VASTParser.ButtonClicks) params.get(0));
	}
}
