// Stand-in for the Lifestreet SDK's MRAIDViewListener: told how an MRAID ad loads and what the user does with it.
package com.lifestreet.android.lsmsdk.mraid;

public interface MRAIDViewListener {
    void onReceiveAd(MRAIDView view);

    void onFailedToReceiveAd(MRAIDView view);

    void onClick(MRAIDView view);

    void onExpand(MRAIDView view);

    void onLeaveApplication(MRAIDView view);

    void onClose(MRAIDView view);
}
