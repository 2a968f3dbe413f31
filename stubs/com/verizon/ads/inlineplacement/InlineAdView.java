// Stand-in for the Verizon SDK's InlineAdView: only its type and nested types are used.
package com.verizon.ads.inlineplacement;

import java.util.Map;

import com.verizon.ads.ErrorInfo;

public class InlineAdView {

    public interface InlineAdListener {
        void onAdLeftApplication(InlineAdView inlineAdView);

        void onAdRefreshed(InlineAdView inlineAdView);

        void onClicked(InlineAdView inlineAdView);

        void onCollapsed(InlineAdView inlineAdView);

        void onError(InlineAdView inlineAdView, ErrorInfo errorInfo);

        void onEvent(InlineAdView inlineAdView, String name, String name2, Map<String,Object> map);

        void onExpanded(InlineAdView inlineAdView);

        void onResized(InlineAdView inlineAdView);
    }
}
