/*
 * Returns IronSourceBridge.getPlacementName for the first parameter, cast to RewardedVideoHelper,
 * unchanged.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.utils.RewardedVideoHelper;

import java.util.List;

final class IronSourceRewardedVideoHelperGetPlacementNameHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// An empty parameter list throws IndexOutOfBoundsException before the bridge is reached.
		return IronSourceBridge.getPlacementName((RewardedVideoHelper) params.get(0));
	}
}
