// Stand-in for the MoPub SDK's MoPubView: a banner of an ad unit; a load shows it through its listener.
package com.mopub.mobileads;

import com.mopub.common.MoPub;

public class MoPubView {
    private String adUnitId;
    private BannerAdListener listener;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public BannerAdListener getBannerAdListener() {
        return listener;
    }

    /** Before the SDK started the load fails; a loaded banner is clicked, expands and collapses. */
    public void loadAd() {
        if (!MoPub.isSdkInitialized()) {
            listener.onBannerFailed(this, MoPub.ERROR_NO_FILL);
            return;
        }
        // Unlike MoPub, this calls back at once and fakes click, expand and collapse.
        listener.onBannerLoaded(this);
        listener.onBannerClicked(this);
        listener.onBannerExpanded(this);
        listener.onBannerCollapsed(this);
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, int errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
