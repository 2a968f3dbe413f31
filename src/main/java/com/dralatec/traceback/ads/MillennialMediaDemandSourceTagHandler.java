package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * Returns MillennialMediaBridge.getTag for the first parameter; an empty list throws
 * IndexOutOfBoundsException. Later parameters are ignored.
 */
final class MillennialMediaDemandSourceTagHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be an AdPlacementReporter.DemandSource or null, otherwise the
		// cast throws ClassCastException.
		return MillennialMediaBridge.getTag((AdPlacementReporter.DemandSource) params.get(0));
	}
}
