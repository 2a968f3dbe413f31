// Stand-in for the AerServ SDK's PlayPauseListener: a listener of the SDK's internals; only its type and callbacks are used.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onCleanup();

    void onPause();

    void onPlay();
}
