// Stand-in for the MoPub SDK's BaseNativeAd: a native ad that tells its event listener of its impression and clicks.
package com.mopub.nativeads;

public class BaseNativeAd {
    private NativeEventListener nativeEventListener;

    public void setNativeEventListener(NativeEventListener listener) {
        nativeEventListener = listener;
    }

    /** The ad was shown and made its impression; the user clicks it. */
    void show() {
        if (nativeEventListener != null) {
            nativeEventListener.onAdImpressed();
            nativeEventListener.onAdClicked();
        }
    }

    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();
    }
}
