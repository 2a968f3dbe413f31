// Stand-in for the AppLovin SDK's AppLovinAd: an ad of a zone, with its size and type.
package com.applovin.sdk;

public class AppLovinAd {
    private final long adIdNumber;
    private final String zoneId;
    private final AppLovinAdSize size;
    private final AppLovinAdType type;
    private final boolean videoAd;

    public AppLovinAd(long adIdNumber, String zoneId, AppLovinAdSize size, AppLovinAdType type, boolean videoAd) {
        this.adIdNumber = adIdNumber;
        this.zoneId = zoneId;
        this.size = size;
        this.type = type;
        this.videoAd = videoAd;
    }

    public long getAdIdNumber() {
        return adIdNumber;
    }

    public String getZoneId() {
        return zoneId;
    }

    public AppLovinAdSize getSize() {
        return size;
    }

    public AppLovinAdType getType() {
        return type;
    }

    public boolean isVideoAd() {
        return videoAd;
    }
}
