package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacement;

import java.util.List;

/**
 * A null first entry passes the cast. The ctx and any later entries are ignored.
 */
final class MillennialMediaAdPlacementGetIncentivizedEventListenerHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be an AdPlacement; an empty list throws
		// IndexOutOfBoundsException.
		return MillennialMediaBridge.getIncentivizedEventListener((AdPlacement) params.get(0));
	}
}
