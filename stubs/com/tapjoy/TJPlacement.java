// Stand-in for the Tapjoy SDK's TJPlacement: a named placement whose content plays its video through the video listener.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private TJPlacementVideoListener videoListener;
    private boolean contentReady;

    public TJPlacement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setVideoListener(TJPlacementVideoListener listener) {
        videoListener = listener;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    /** The content is ready once the SDK is connected. */
    public void requestContent() {
        contentReady = Tapjoy.isConnected();
    }

    public boolean isContentReady() {
        return contentReady;
    }

    /** Plays the ready content's video to its end; content that is not ready is a video error. */
    public void showContent() {
        if (!contentReady) {
            videoListener.onVideoError(this, "content not ready");
            return;
        }
        contentReady = false;
        // Unlike Tapjoy, the video starts and completes at once.
        videoListener.onVideoStart(this);
        videoListener.onVideoComplete(this);
    }
}
