// Stand-in for the Mintegral SDK's MTGBannerView: a banner of a unit id; a load shows it through its listener.
package com.mintegral.msdk.out;

import com.mintegral.msdk.MIntegralSDK;

public class MTGBannerView {
    private final String unitId;
    private BannerAdListener listener;

    public MTGBannerView(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public BannerAdListener getBannerAdListener() {
        return listener;
    }

    /**
     * Before the SDK started the load fails; a loaded banner makes its impression and is clicked into full screen,
     * closed and left for another app.
     */
    public void load() {
        if (!MIntegralSDK.isInitialized()) {
            listener.onLoadFailed("sdk not initialized");
            return;
        }
        // Unlike the SDK, every callback fires at once, with no network or user.
        listener.onLoadSuccess();
        listener.onLogImpression();
        listener.onClick();
        listener.onShowFullScreen();
        listener.onCloseFullScreen();
        listener.onLeaveApp();
    }
}
