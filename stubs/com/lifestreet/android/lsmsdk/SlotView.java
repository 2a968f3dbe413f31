// Stand-in for the Lifestreet SDK's SlotView: the view of a banner slot; its network's adapter loads the banner, telling the slot's listener.
package com.lifestreet.android.lsmsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class SlotView extends FrameLayout {
    private final String slotTag;
    private SlotListener listener;

    public SlotView(Context context, String slotTag) {
        super(context);
        this.slotTag = slotTag;
    }

    public void setListener(SlotListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the banner from the adapter; a slot without a tag fails to load, an adapter without an ad to receive it.
     * A received banner is clicked, which presents a screen and leaves the app; the screen is dismissed and the banner
     * closed.
     */
    public void loadAd(BannerAdapter<?> adapter) {
        if (slotTag == null || slotTag.isEmpty()) {
            listener.onFailedToLoadSlotView(this);
            return;
        }
        if (adapter.getAd() == null) {
            listener.onFailedToReceiveAd(adapter, this);
            return;
        }
        listener.onReceiveAd(adapter, this);
        listener.onClick(adapter, this);
        listener.onPresentScreen(adapter, this);
        listener.onLeaveApplication(adapter, this);
        listener.onDismissScreen(adapter, this);
        listener.onClose(adapter, this);
    }
}
