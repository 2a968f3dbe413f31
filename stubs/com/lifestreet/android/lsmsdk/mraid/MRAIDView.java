// Stand-in for the Lifestreet SDK's MRAIDView: loads an MRAID ad's markup and tells its listener.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
    private MRAIDViewListener listener;

    public void setListener(MRAIDViewListener listener) {
        this.listener = listener;
    }

    /** Empty markup is no ad; a received ad is clicked, expands, leaves the app and closes. */
    public void loadContent(String markup) {
        if (markup == null || markup.isEmpty()) {
            listener.onFailedToReceiveAd(this);
            return;
        }
        listener.onReceiveAd(this);
        listener.onClick(this);
        listener.onExpand(this);
        listener.onLeaveApplication(this);
        listener.onClose(this);
    }
}
