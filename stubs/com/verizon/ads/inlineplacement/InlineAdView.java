// Stand-in for the Verizon SDK's InlineAdView: an inline ad of a placement; a load shows its adapter and tells its listener.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.ErrorInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.support.VASPlacement;

import java.util.Map;

public class InlineAdView extends VASPlacement implements InlineAdAdapter.InlineAdAdapterListener {
    private final InlineAdListener listener;

    private InlineAdView(String placementId, InlineAdAdapter adapter, InlineAdListener listener) {
        super(placementId, adapter.getCreativeInfo());
        this.listener = listener;
        adapter.setListener(this);
    }

    /**
     * Loads the adapter's ad for the placement and shows it; before the SDK is initialized the load fails with an
     * error.
     */
    public static InlineAdView load(String placementId, InlineAdAdapter adapter, InlineAdListener listener) {
        if (!VASAds.isInitialized()) {
            listener.onError(null, new ErrorInfo());
            return null;
        }
        InlineAdView view = new InlineAdView(placementId, adapter, listener);
        adapter.show();
        return view;
    }

    @Override
    public void onExpanded() {
        listener.onExpanded(this);
    }

    @Override
    public void onResized() {
        listener.onResized(this);
    }

    @Override
    public void onCollapsed() {
        listener.onCollapsed(this);
    }

    @Override
    public void onClicked() {
        listener.onClicked(this);
    }

    @Override
    public void onAdLeftApplication() {
        listener.onAdLeftApplication(this);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        listener.onError(this, errorInfo);
    }

    public interface InlineAdListener {
        void onExpanded(InlineAdView inlineAdView);

        void onResized(InlineAdView inlineAdView);

        void onCollapsed(InlineAdView inlineAdView);

        void onClicked(InlineAdView inlineAdView);

        void onAdLeftApplication(InlineAdView inlineAdView);

        void onAdRefreshed(InlineAdView inlineAdView);

        void onError(InlineAdView inlineAdView, ErrorInfo errorInfo);

        void onEvent(InlineAdView inlineAdView, String source, String eventId, Map<String, Object> arguments);
    }
}
