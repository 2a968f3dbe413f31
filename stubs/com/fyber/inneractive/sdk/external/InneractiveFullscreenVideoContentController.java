// Stand-in for the Inneractive SDK's InneractiveFullscreenVideoContentController: plays a full-screen ad's video and tells its video listener.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
    /**
     * Fixed here; the SDK reports each video's length.
     */
    private static final int DURATION_SECONDS = 30;

    @Override
    public VideoContentListener getEventsListener() {
        return (VideoContentListener) super.getEventsListener();
    }

    /** Plays the video to its end, reporting its progress each tenth. */
    void play() {
        VideoContentListener listener = getEventsListener();
        if (listener == null) {
            return;
        }
        for (int position = 0; position <= DURATION_SECONDS; position += DURATION_SECONDS / 10) {
            listener.onProgress(DURATION_SECONDS, position);
        }
        listener.onCompleted();
    }
}
