// Stand-in for the Lifestreet SDK's InterstitialAdapterController: hands an interstitial adapter's events on to the slot's listener.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController implements InterstitialAdapterListener {
    private final InterstitialAdapter<?> adapter;
    private final SlotListener slotListener;

    public InterstitialAdapterController(InterstitialAdapter<?> adapter, SlotListener slotListener) {
        this.adapter = adapter;
        this.slotListener = slotListener;
        adapter.setListener(this);
    }

    @Override
    public void onReceiveInterstitialAd(Object ad) {
        slotListener.onReceiveInterstitialAd(adapter, ad);
    }

    @Override
    public void onFailedToReceiveInterstitialAd(Object ad) {
        slotListener.onFailedToReceiveInterstitialAd(adapter, ad);
    }

    @Override
    public void onPresentInterstitialScreen(Object ad) {
        slotListener.onPresentInterstitialScreen(adapter, ad);
    }

    @Override
    public void onClickInterstitialAd(Object ad) {
        slotListener.onClickInterstitialAd(adapter, ad);
    }

    @Override
    public void onLeaveApplicationInterstitial(Object ad) {
        slotListener.onLeaveApplicationInterstitial(adapter, ad);
    }

    @Override
    public void onDismissInterstitialScreen(Object ad) {
        slotListener.onDismissInterstitialScreen(adapter, ad);
    }

    @Override
    public void onDestroyCustomEventAdapter(String reason) {
        slotListener.onDestroyCustomEventInterstitialAdapter(adapter, reason);
    }

    @Override
    public void onReceiveCustomMethod(String name, String value) {
    }
}
