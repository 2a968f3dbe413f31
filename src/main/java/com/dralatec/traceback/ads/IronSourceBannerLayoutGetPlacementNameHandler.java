/*
 * Returns IronSourceBridge.getPlacementName for the first parameter, cast to
 * IronSourceBannerLayout, unchanged.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.List;

final class IronSourceBannerLayoutGetPlacementNameHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// Only the first element is read; any further parameters are ignored.
		return IronSourceBridge.getPlacementName((IronSourceBannerLayout) params.get(0));
	}
}
