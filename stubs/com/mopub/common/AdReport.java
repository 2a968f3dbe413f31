// Stand-in for the MoPub SDK's AdReport: the ad unit and the server's answer behind a shown ad.
package com.mopub.common;

public class AdReport {
    private final String adUnitId;
    private final String responseString;

    public AdReport(String adUnitId, String responseString) {
        this.adUnitId = adUnitId;
        this.responseString = responseString;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getResponseString() {
        return responseString;
    }
}
