/*
 * Static helpers for bridge callers. One returns the bridge's current JSON object. The other asks
 * the bridge's agent whether the first call argument, read as a JSONObject, has an imp extra.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class AgentJsonHelper extends ArgumentHelper {
	public static JSONObject currentJson(BridgeContext bridge) {
		return bridge.getCurrentJson();
	}

	public static boolean hasImpExtra2(BridgeContext bridge, List<Object> args) {
		JSONObject obj = getArgument(args, 0, JSONObject.class);
		return bridge.getAgent().hasImpExtra(obj);
	}
}
