package com.dralatec.traceback.ads;

import com.millennialmedia.CreativeInfo;

import java.util.List;

/**
 * Returns the bridge's demand source for the first parameter unchanged; any later parameters are
 * ignored.
 */
final class MillennialMediaCreativeInfoGetDemandSourceHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be a CreativeInfo; an empty list throws
		// IndexOutOfBoundsException.
		return MillennialMediaBridge.getDemandSource((CreativeInfo) params.get(0));
	}
}
