// Stand-in for the Verizon SDK's InterstitialAdAdapter: shows an interstitial's content and tells its adapter listener.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdContent;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.ErrorInfo;

import java.util.Map;

public abstract class InterstitialAdAdapter {
    private final AdContent adContent;
    private final CreativeInfo creativeInfo;
    private InterstitialAdAdapterListener listener;

    protected InterstitialAdAdapter(AdContent adContent, CreativeInfo creativeInfo) {
        this.adContent = adContent;
        this.creativeInfo = creativeInfo;
    }

    public AdContent getAdContent() {
        return adContent;
    }

    CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }

    public void setListener(InterstitialAdAdapterListener listener) {
        this.listener = listener;
    }

    protected InterstitialAdAdapterListener getListener() {
        return listener;
    }

    /** Shows the content: the listener is told it is shown, then what the user does with it. */
    public abstract void show();

    public interface InterstitialAdAdapterListener {
        void onShown();

        void onClicked();

        void onAdLeftApplication();

        void onClosed();

        void onError(ErrorInfo errorInfo);

        void onEvent(String source, String eventId, Map<String, Object> arguments);
    }
}
