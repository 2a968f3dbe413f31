package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * Returns MillennialMediaBridge.getUrl for the first parameter; an empty list throws
 * IndexOutOfBoundsException.
 */
final class MillennialMediaMediaFileUrlHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be a VASTParser.MediaFile or null, otherwise the cast throws
		// ClassCastException.
		return MillennialMediaBridge.getUrl((VASTParser.MediaFile) params.get(0));
	}
}
