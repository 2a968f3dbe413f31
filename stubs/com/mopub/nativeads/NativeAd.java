// Stand-in for the MoPub SDK's NativeAd: a native ad of an ad unit as the app shows it, around the network's BaseNativeAd.
package com.mopub.nativeads;

public class NativeAd {
    private final String adUnitId;
    private final String creativeId;
    private final BaseNativeAd baseNativeAd;

    public NativeAd(String adUnitId, String creativeId, BaseNativeAd baseNativeAd) {
        this.adUnitId = adUnitId;
        this.creativeId = creativeId;
        this.baseNativeAd = baseNativeAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    /** Shows the ad: it makes its impression and the user clicks it. */
    public void show() {
        baseNativeAd.show();
    }
}
