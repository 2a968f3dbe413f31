// Stand-in for the IronSource SDK's IronSourceWebView: the web view that plays an ad's video and tells its video events listener.
package com.ironsource.sdk.controller;

import android.content.Context;
import android.webkit.WebView;

public class IronSourceWebView extends WebView {
    private VideoEventsListener videoEventsListener;

    public IronSourceWebView(Context context) {
        super(context);
    }

    public void setVideoEventsListener(VideoEventsListener listener) {
        videoEventsListener = listener;
    }

    /** Plays the video: it starts, the user pauses and resumes it, and it ends. */
    public void playVideo() {
        if (videoEventsListener == null) {
            return;
        }
        videoEventsListener.onVideoStarted();

        videoEventsListener.onVideoPaused();

        videoEventsListener.onVideoResumed();

        videoEventsListener.onVideoEnded();
    }
}
