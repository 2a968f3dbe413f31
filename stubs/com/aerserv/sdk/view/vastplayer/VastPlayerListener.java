// Stand-in for the AerServ SDK's VastPlayerListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {
    void onCollapsed();

    void onExpanded();

    void onFailure(String name);

    void onMediaFileFound(MediaFile mediaFile);

    void onPlayPauseListenerCreated(PlayPauseListener playPauseListener);

    void onPrepared();

    void onSuccess(boolean flag);

    void onTime(int code, int code2);

    void onTouch();
}
