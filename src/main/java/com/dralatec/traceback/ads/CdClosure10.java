package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Takes no parameters and returns the IronSourceBridge.access$6400 result unchanged.
 */
final class CdClosure10 implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		return IronSourceBridge.access$6400();
	}
}
