package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * The app's own data for the SDK's impression events.
 */
public interface DralatecAdsCustomData {
    /**
     * Gets the provider, the ad type and the impression data, and returns the app's data for that
     * impression.
     */
    JSONObject getImpressionCustomData(String adProvider, Advertising.AdType adType, JSONObject impressionData);
}
