// Stand-in for the MoPub SDK's AdResponse: what the ad server answered for an ad unit.
package com.mopub.network;

import java.util.List;

public class AdResponse {
    private final String adType;
    private final String adUnitId;
    private final String networkType;
    private final String creativeId;
    private final String clickTrackingUrl;
    private final List<String> impressionTrackingUrls;
    private final String requestId;
    private final String stringBody;
    private final String customEventClassName;
    private final Integer refreshTimeMillis;

    public AdResponse(String adType, String adUnitId, String networkType, String creativeId, String clickTrackingUrl,
            List<String> impressionTrackingUrls, String requestId, String stringBody, String customEventClassName,
            Integer refreshTimeMillis) {
        this.adType = adType;
        this.adUnitId = adUnitId;
        this.networkType = networkType;
        this.creativeId = creativeId;
        this.clickTrackingUrl = clickTrackingUrl;
        this.impressionTrackingUrls = impressionTrackingUrls;
        this.requestId = requestId;
        this.stringBody = stringBody;
        this.customEventClassName = customEventClassName;
        this.refreshTimeMillis = refreshTimeMillis;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getClickTrackingUrl() {
        return clickTrackingUrl;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getStringBody() {
        return stringBody;
    }

    public String getCustomEventClassName() {
        return customEventClassName;
    }

    public Integer getRefreshTimeMillis() {
        return refreshTimeMillis;
    }
}
