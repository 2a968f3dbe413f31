/*
 * Returns IronSourceBridge.getAdvertiserId for the first parameter, cast to an Android Context.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.List;

final class IronSourceGetAdvertiserIdHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// An empty list throws IndexOutOfBoundsException.
		return IronSourceBridge.getAdvertiserId((Context) params.get(0));
	}
}
