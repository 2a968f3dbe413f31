// Stand-in for the AerServ SDK's PlayPauseListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onCleanup();

    void onPause();

    void onPlay();
}
