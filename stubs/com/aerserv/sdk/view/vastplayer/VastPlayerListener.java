// Stand-in for the AerServ SDK's VastPlayerListener: a listener of the SDK's internals; only its type and callbacks are used.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {
    void onCollapsed();

    void onExpanded();

    void onFailure(String message);

    void onMediaFileFound(MediaFile mediaFile);

    void onPlayPauseListenerCreated(PlayPauseListener playPauseListener);

    void onPrepared();

    void onSuccess(boolean preloadable);

    void onTime(int elapsed, int percent);

    void onTouch();
}
