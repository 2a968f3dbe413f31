// Stand-in for the com.google.android.gms.ads SDK's AppOpenAd: an app-open ad; load() hands it to its load callback, show() plays it through its content callback.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private AppOpenAd() {
    }

    /** Without an ad unit id the load fails. */
    public static void load(String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // Answers at once here; the SDK's load answers later.
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAppOpenAdFailedToLoad(new LoadAdError());
        } else {
            callback.onAppOpenAdLoaded(new AppOpenAd());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad and the user dismisses it; an ad shows once, a second show fails. */
    public void show() {
        if (shown) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError());
            return;
        }
        shown = true;
        fullScreenContentCallback.onAdShowedFullScreenContent();

        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(int errorCode) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }
}
