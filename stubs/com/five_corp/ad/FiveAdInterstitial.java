// Stand-in for the Five SDK's FiveAdInterstitial: an interstitial of a slot that loads and plays through its listener.
package com.five_corp.ad;

public class FiveAdInterstitial implements FiveAdInterface {
    private final String slotId;
    private final String adParameter;
    private final CreativeType creativeType;
    private String fiveAdTag;
    private FiveAdListener listener;
    private boolean loaded;

    /** The ad that the slot serves: its parameter and creative type. */
    public FiveAdInterstitial(String slotId, String adParameter, CreativeType creativeType) {
        this.slotId = slotId;
        this.adParameter = adParameter;
        this.creativeType = creativeType;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    public void setFiveAdTag(String tag) {
        fiveAdTag = tag;
    }

    @Override
    public String getFiveAdTag() {
        return fiveAdTag;
    }

    @Override
    public String getAdParameter() {
        return adParameter;
    }

    @Override
    public CreativeType getCreativeType() {
        return creativeType;
    }

    @Override
    public FiveAdListener getListener() {
        return listener;
    }

    @Override
    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    /** Before the SDK is initialized there is no ad. */
    public void loadAdAsync() {
        loaded = FiveAd.getSingleton() != null;
        if (loaded) {
            // The listener hears before this returns, unlike the real SDK's asynchronous load.
            listener.onFiveAdLoad(this);
        } else {
            listener.onFiveAdError(this, FiveAdListener.ErrorCode.NO_AD);
        }
    }

    /**
     * Shows the loaded ad: an image makes its impression, a video starts, is paused and resumed and is watched
     * through; the user clicks it and closes it.
     */
    public boolean show() {
        if (!loaded) {
            listener.onFiveAdError(this, FiveAdListener.ErrorCode.INVALID_STATE);
            return false;
        }
        loaded = false;
        if (creativeType == CreativeType.VIDEO) {
            listener.onFiveAdStart(this);
            // Pause, resume, click and close always fire here; the real SDK waits for the user.
            listener.onFiveAdPause(this);
            listener.onFiveAdResume(this);
            listener.onFiveAdViewThrough(this);
        } else {
            listener.onFiveAdImpressionImage(this);
        }
        listener.onFiveAdClick(this);
        listener.onFiveAdClose(this);
        return true;
    }
}
