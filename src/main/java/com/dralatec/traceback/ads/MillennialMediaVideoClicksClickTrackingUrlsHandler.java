package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns MillennialMediaBridge.getClickTrackingUrls for the first parameter; an empty list throws
 * IndexOutOfBoundsException. Later parameters are ignored.
 */
final class MillennialMediaVideoClicksClickTrackingUrlsHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be a VASTParser.VideoClicks or null, otherwise the cast throws
		// ClassCastException.
		return MillennialMediaBridge.getClickTrackingUrls((VASTParser.VideoClicks) params.get(0));
	}
}
