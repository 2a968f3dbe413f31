// Stand-in for the Verizon SDK's InterstitialVASTAdapter: shows a VAST interstitial through its VASTController.
package com.verizon.ads.interstitialvastadapter;

import com.verizon.ads.AdContent;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.vastcontroller.VASTController;

public class InterstitialVASTAdapter extends InterstitialAdAdapter implements VASTController.VASTControllerListener {
    private final VASTController controller = new VASTController();

    public InterstitialVASTAdapter(AdContent adContent, CreativeInfo creativeInfo) {
        super(adContent, creativeInfo);
        controller.setListener(this);
    }

    @Override
    public void show() {
        getListener().onShown();
        controller.play();
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onClicked() {
        getListener().onClicked();
    }

    @Override
    public void onAdLeftApplication() {
        getListener().onAdLeftApplication();
    }

    @Override
    public void close() {
        getListener().onClosed();
    }
}
