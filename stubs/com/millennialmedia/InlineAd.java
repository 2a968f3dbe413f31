// Stand-in for the MillennialMedia SDK's InlineAd: an inline ad of a placement; a request shows it through its listener.
package com.millennialmedia;

import com.millennialmedia.internal.AdPlacement;

public class InlineAd extends AdPlacement {
    private InlineListener listener;

    public InlineAd(String placementId) {
        super(placementId);
    }

    public void setListener(InlineListener listener) {
        this.listener = listener;
    }

    public InlineListener getListener() {
        return listener;
    }

    /** Before the SDK started the request fails; a shown ad is clicked, expands, collapses and leaves the app. */
    public void request() {
        if (!MMSDK.isInitialized()) {
            listener.onRequestFailed(this, ERROR_NO_FILL);
            return;
        }
        listener.onRequestSucceeded(this);
        listener.onClicked(this);
        listener.onExpanded(this);
        listener.onCollapsed(this);
        listener.onAdLeftApplication(this);
    }

    public interface InlineListener {
        void onRequestSucceeded(InlineAd ad);

        void onRequestFailed(InlineAd ad, int errorCode);

        void onClicked(InlineAd ad);

        void onExpanded(InlineAd ad);

        void onCollapsed(InlineAd ad);

        void onAdLeftApplication(InlineAd ad);
    }
}
