/*
 * Returns IronSourceBridge.getPlacementName for the first parameter, cast to a Placement,
 * unchanged.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.model.Placement;

import java.util.List;

final class IronSourcePlacementGetPlacementNameHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// A first element of another type throws ClassCastException before the bridge runs.
		return IronSourceBridge.getPlacementName((Placement) params.get(0));
	}
}
