// Stand-in for the IronSource SDK's BannerManagerListener: a listener of the SDK's internals; only its type and callbacks are used.
package com.ironsource.mediationsdk.sdk;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerManagerListener {
    void onBannerAdClicked(BannerSmash smash);

    void onBannerAdLeftApplication(BannerSmash smash);

    void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean reload);

    void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams layoutParams);

    void onBannerAdReloaded(BannerSmash smash);

    void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean reload);

    void onBannerAdScreenDismissed(BannerSmash smash);

    void onBannerAdScreenPresented(BannerSmash smash);
}
