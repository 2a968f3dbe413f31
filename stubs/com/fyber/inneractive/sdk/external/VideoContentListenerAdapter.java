// Stand-in for the Inneractive SDK's VideoContentListenerAdapter: a video listener that does nothing.
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter implements VideoContentListener {
    @Override
    public void onProgress(int totalSeconds, int positionSeconds) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onPlayerError() {
    }
}
