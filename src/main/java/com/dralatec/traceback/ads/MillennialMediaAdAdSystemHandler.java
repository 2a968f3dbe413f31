package com.dralatec.traceback.ads;

import com.millennialmedia.internal.video.VASTParser;

import java.util.List;

/**
 * A null entry passes the cast. A non-Ad entry throws ClassCastException.
 */
final class MillennialMediaAdAdSystemHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be a VASTParser.Ad; an empty list throws
		// IndexOutOfBoundsException.
		return MillennialMediaBridge.getAdSystem((VASTParser.Ad) params.get(0));
	}
}
