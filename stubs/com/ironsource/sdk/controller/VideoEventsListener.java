// Stand-in for the IronSource SDK's VideoEventsListener: told of the events of an ad's video.
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoStarted();

    void onVideoPaused();

    void onVideoResumed();

    void onVideoEnded();

    void onVideoStopped();
}
