package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * Returns MillennialMediaBridge.getWinningBidPrice for the first parameter; an empty list throws
 * IndexOutOfBoundsException. Later parameters are ignored.
 */
final class MillennialMediaSuperAuctionWinningBidPriceHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be an AdPlacementReporter.SuperAuction or null, otherwise the
		// cast throws ClassCastException.
		return MillennialMediaBridge.getWinningBidPrice((AdPlacementReporter.SuperAuction) params.get(0));
	}
}
