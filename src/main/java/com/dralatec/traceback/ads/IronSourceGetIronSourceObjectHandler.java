package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Takes no parameters and returns the IronSourceBridge.getIronSourceObject result unchanged.
 */
final class IronSourceGetIronSourceObjectHandler implements AbstractBridge.CallHandler {
	/**
	 * Both params and ctx are ignored, so any list works, even an empty one.
	 */
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		return IronSourceBridge.getIronSourceObject();
	}
}
