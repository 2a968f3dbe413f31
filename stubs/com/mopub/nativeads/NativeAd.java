// Stand-in for the MoPub SDK's NativeAd: a native ad as the app shows it, around the network's BaseNativeAd.
package com.mopub.nativeads;

public class NativeAd {
    private final BaseNativeAd baseNativeAd;

    public NativeAd(BaseNativeAd baseNativeAd) {
        this.baseNativeAd = baseNativeAd;
    }

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    /** Shows the ad: it makes its impression and the user clicks it. */
    public void show() {
        baseNativeAd.show();
    }
}
