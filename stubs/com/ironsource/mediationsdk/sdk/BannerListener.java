// Stand-in for the IronSource SDK's BannerListener: told how a banner loads and what the user does with it.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerListener {
    void onBannerAdLoaded();

    void onBannerAdLoadFailed(IronSourceError error);

    void onBannerAdClicked();

    void onBannerAdScreenPresented();

    void onBannerAdLeftApplication();

    void onBannerAdScreenDismissed();
}
