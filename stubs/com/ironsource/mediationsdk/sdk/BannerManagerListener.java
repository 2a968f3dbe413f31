// Stand-in for the IronSource SDK's BannerManagerListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.ironsource.mediationsdk.sdk;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerManagerListener {
    void onBannerAdClicked(BannerSmash bannerSmash);

    void onBannerAdLeftApplication(BannerSmash bannerSmash);

    void onBannerAdLoadFailed(IronSourceError ironSourceError, BannerSmash bannerSmash, boolean flag);

    void onBannerAdLoaded(BannerSmash bannerSmash, View view, FrameLayout.LayoutParams layoutParams);

    void onBannerAdReloaded(BannerSmash bannerSmash);

    void onBannerAdReloadFailed(IronSourceError ironSourceError, BannerSmash bannerSmash, boolean flag);

    void onBannerAdScreenDismissed(BannerSmash bannerSmash);

    void onBannerAdScreenPresented(BannerSmash bannerSmash);
}
