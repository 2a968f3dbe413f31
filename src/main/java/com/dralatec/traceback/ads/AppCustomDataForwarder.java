package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class AppCustomDataForwarder implements DralatecAdsCustomData {
	private SdkInitTask outer;

	AppCustomDataForwarder(SdkInitTask outer) {
		this.outer = outer;
	}

	@Override
	public final JSONObject getImpressionCustomData(String adProvider, Advertising.AdType adType, JSONObject impressionData) {
		if (TracebackManager.getAdsCustomData(this.outer.outer) != null) {
			return TracebackManager.getAdsCustomData(this.outer.outer).getImpressionCustomData(adProvider, adType, impressionData);
		} else {
			return new JSONObject();
		}
	}
}
