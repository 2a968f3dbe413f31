package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacement;

import java.util.List;

/**
 * Returns MillennialMediaBridge.getRequestId for the first parameter; an empty list throws
 * IndexOutOfBoundsException.
 */
final class MillennialMediaRequestStateGetRequestIdHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be an AdPlacement.RequestState or null, otherwise the cast
		// throws ClassCastException.
		return MillennialMediaBridge.getRequestId((AdPlacement.RequestState) params.get(0));
	}
}
