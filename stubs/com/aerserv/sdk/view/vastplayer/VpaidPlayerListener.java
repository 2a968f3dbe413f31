// Stand-in for the AerServ SDK's VpaidPlayerListener: a listener of the SDK's internals; only its type and callbacks are used.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {
    void onAerServEvent(AerServEvent aerServEvent);

    void onComplete();

    void onFailure();

    void onPlayPauseListenerCreated(PlayPauseListener playPauseListener);

    void onStop();

    void onTime(int elapsed, int percent, Integer skipTime);
}
