// Stand-in for the Mintegral SDK's BannerAdListener: told how a banner loads and what the user does with it.
package com.mintegral.msdk.out;

public interface BannerAdListener {
    void onLoadSuccess();

    void onLoadFailed(String message);

    void onLogImpression();

    void onClick();

    void onShowFullScreen();

    void onCloseFullScreen();

    void onLeaveApp();
}
