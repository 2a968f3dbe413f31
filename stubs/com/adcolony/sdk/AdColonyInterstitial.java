// Stand-in for the AdColony SDK's AdColonyInterstitial: a filled ad whose show() plays it through its listener.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final AdColonyZone zone;
    private AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(AdColonyZone zone, AdColonyInterstitialListener listener) {
        this.zone = zone;
        this.listener = listener;
    }

    public String getZoneID() {
        return zone.getZoneID();
    }

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    /** Opens the ad, the user clicks and closes it; a rewarded zone then pays its reward. */
    public boolean show() {
        if (shown) {
            return false;
        }
        shown = true;
        // Fires open, click, leave and close at once; the SDK waits on the user.
        listener.onOpened(this);

        listener.onClicked(this);

        listener.onLeftApplication(this);

        listener.onClosed(this);

        AdColonyRewardListener rewardListener = AdColony.getRewardListener();
        if (zone.isRewarded() && rewardListener != null) {
            rewardListener.onReward(new AdColonyReward(zone.getZoneID(), zone.getRewardName(), zone.getRewardAmount(), true));
        }
        return true;
    }
}
