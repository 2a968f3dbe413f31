/*
 * Returns IronSourceBridge.getExistingAdapter for the first parameter, cast to String, unchanged.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class IronSourceGetExistingAdapterHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// A non-String first element throws ClassCastException.
		return IronSourceBridge.getExistingAdapter((String) params.get(0));
	}
}
