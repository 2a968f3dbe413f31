// Stand-in for the MillennialMedia SDK's AppInfo: the app's site id that it hands the SDK.
package com.millennialmedia;

public class AppInfo {
    private final String siteId;

    public AppInfo(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteId() {
        return siteId;
    }
}
