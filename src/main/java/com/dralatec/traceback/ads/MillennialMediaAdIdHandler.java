package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * An empty list throws IndexOutOfBoundsException, and entries after the first are ignored.
 */
final class MillennialMediaAdIdHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be a VASTParser.Ad; a null element is passed through unchanged.
		return MillennialMediaBridge.getId((VASTParser.Ad) params.get(0));
	}
}
