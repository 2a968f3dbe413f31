package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns the bridge's icon clicks unchanged; parameters after the first are ignored.
 */
final class MillennialMediaIconIconClicksHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be a VASTParser.Icon; an empty list throws
		// IndexOutOfBoundsException.
		return MillennialMediaBridge.getIconClicks((VASTParser.Icon) params.get(0));
	}
}
