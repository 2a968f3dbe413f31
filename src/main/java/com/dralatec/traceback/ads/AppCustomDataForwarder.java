/*
 * Supplies custom data for each ad impression by delegating to the manager's current custom-data
 * provider, which is fetched again on every call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class AppCustomDataForwarder implements DralatecAdsCustomData {
	private SdkInitTask initTask;

	AppCustomDataForwarder(SdkInitTask initTask) {
		this.initTask = initTask;
	}

	@Override
	public final JSONObject getImpressionCustomData(String adProvider, Advertising.AdType adType, JSONObject impressionData) {
		if (TracebackManager.getAdsCustomData(this.initTask.manager) != null) {
			return TracebackManager.getAdsCustomData(this.initTask.manager).getImpressionCustomData(adProvider, adType, impressionData);
		} else {
			// With no provider set, the fallback is an empty object rather than null.
			return new JSONObject();
		}
	}
}
