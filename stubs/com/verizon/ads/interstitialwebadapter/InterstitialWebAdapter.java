// Stand-in for the Verizon SDK's InterstitialWebAdapter: shows a web interstitial through its WebController.
package com.verizon.ads.interstitialwebadapter;

import com.verizon.ads.AdContent;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.webcontroller.WebController;

public class InterstitialWebAdapter extends InterstitialAdAdapter implements WebController.WebControllerListener {
    private final WebController controller = new WebController();

    public InterstitialWebAdapter(AdContent adContent, CreativeInfo creativeInfo) {
        super(adContent, creativeInfo);
        controller.setListener(this);
    }

    @Override
    public void show() {
        getListener().onShown();
        controller.render(getAdContent().getContent());
    }

    @Override
    public void expand() {
    }

    @Override
    public void resize() {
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

    @Override
    public void unload() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        getListener().onError(errorInfo);
    }
}
