// Stand-in for the Inneractive SDK's VideoContentListener: told of a video's progress, end and errors.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int totalSeconds, int positionSeconds);

    void onCompleted();

    void onPlayerError();
}
