// Stand-in for the IronSource SDK's IronSourceBannerLayout: a banner of a placement with its listener.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Unlike the real banner layout, not an Android view.
 */
public class IronSourceBannerLayout {
    private final String placementName;
    private BannerListener bannerListener;

    IronSourceBannerLayout(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    public BannerListener getBannerListener() {
        return bannerListener;
    }
}
