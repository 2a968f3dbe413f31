// Stand-in for the Lifestreet SDK's InterstitialSlot: an interstitial slot; its network's adapter loads and shows the ad, telling the slot's listener.
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
    private final String slotTag;
    private final InterstitialAdapter<?> adapter;
    private SlotListener listener;

    /** The slot and the adapter of the network that serves it. */
    public InterstitialSlot(String slotTag, InterstitialAdapter<?> adapter) {
        this.slotTag = slotTag;
        this.adapter = adapter;
    }

    public String getSlotTag() {
        return slotTag;
    }

    public void setListener(SlotListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new InterstitialAdapterController(adapter, listener);
        adapter.loadAd();
    }

    public boolean show() {
        return adapter.showAd();
    }
}
