// Stand-in for the Verizon SDK's InterstitialAdAdapter: only its type and nested types are used.
package com.verizon.ads.interstitialplacement;

import java.util.Map;

import com.verizon.ads.ErrorInfo;

public class InterstitialAdAdapter {

    public interface InterstitialAdAdapterListener {
        void onAdLeftApplication();

        void onClicked();

        void onClosed();

        void onError(ErrorInfo errorInfo);

        void onEvent(String name, String name2, Map<String,Object> map);

        void onShown();
    }
}
