// Stand-in for the Lifestreet SDK's MRAIDViewListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.lifestreet.android.lsmsdk.mraid;

public interface MRAIDViewListener {
    void onClick(MRAIDView mRAIDView);

    void onClose(MRAIDView mRAIDView);

    void onExpand(MRAIDView mRAIDView);

    void onFailedToReceiveAd(MRAIDView mRAIDView);

    void onLeaveApplication(MRAIDView mRAIDView);

    void onReceiveAd(MRAIDView mRAIDView);
}
