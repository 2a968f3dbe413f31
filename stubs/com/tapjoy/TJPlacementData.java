// Stand-in for the Tapjoy SDK's TJPlacementData: the content of a placement, its address and the response that carried it.
package com.tapjoy;

public class TJPlacementData {
    private final String placementName;
    private final String url;
    private final String httpResponse;

    public TJPlacementData(String placementName, String url, String httpResponse) {
        this.placementName = placementName;
        this.url = url;
        this.httpResponse = httpResponse;
    }

    public String getPlacementName() {
        return placementName;
    }

    public String getUrl() {
        return url;
    }

    public String getHttpResponse() {
        return httpResponse;
    }
}
