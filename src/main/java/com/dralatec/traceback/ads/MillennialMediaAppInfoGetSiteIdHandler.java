package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;

import java.util.List;

/**
 * Expects params.get(0) to be an AppInfo, and an empty list throws IndexOutOfBoundsException.
 */
final class MillennialMediaAppInfoGetSiteIdHandler implements AbstractBridge.CallHandler {
	/**
	 * A null entry passes the cast. Later entries and ctx are ignored.
	 */
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		return MillennialMediaBridge.getSiteId((AppInfo) params.get(0));
	}
}
