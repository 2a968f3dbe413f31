package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * An empty list throws IndexOutOfBoundsException, and entries after the first are ignored.
 */
final class MillennialMediaBidderBidPriceHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be an AdPlacementReporter.Bidder or null, otherwise the cast
		// throws ClassCastException.
		return MillennialMediaBridge.getBidPrice((AdPlacementReporter.Bidder) params.get(0));
	}
}
