package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;

import java.util.List;

/**
 * Needs at least two parameters, the placement first and then the incentivized listener, in that
 * order.
 */
final class MillennialMediaAdPlacementSetIncentivizedEventListenerHandler implements AbstractBridge.CallHandler {
	/**
	 * A list shorter than two throws IndexOutOfBoundsException. Both casts run before the listener
	 * is set, so a bad type changes nothing.
	 */
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		MillennialMediaBridge.setIncentivizedEventListener((AdPlacement) params.get(0),
				(XIncentivizedEventListener) params.get(1));
		// The bridge call returns nothing, so callers of this handler always receive null.
		return null;
	}
}
