package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Takes no parameters; any entries in params are ignored and the bridge result is returned.
 */
final class MillennialMediaGetAppInfoHandler implements AbstractBridge.CallHandler {
	/**
	 * Never reads params, so an empty list or even a null list is accepted.
	 */
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// Returns whatever MillennialMediaBridge.getAppInfo produces, including null, without
		// changing it.
		return MillennialMediaBridge.getAppInfo();
	}
}
