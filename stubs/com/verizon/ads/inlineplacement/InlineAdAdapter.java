// Stand-in for the Verizon SDK's InlineAdAdapter: only its type and nested types are used.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.ErrorInfo;

public class InlineAdAdapter {

    public interface InlineAdAdapterListener {
        void onAdLeftApplication();

        void onClicked();

        void onCollapsed();

        void onError(ErrorInfo errorInfo);

        void onExpanded();

        void onResized();
    }
}
