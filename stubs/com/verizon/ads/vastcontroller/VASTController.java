// Stand-in for the Verizon SDK's VASTController: plays a VAST video ad and tells its listener.
package com.verizon.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    /** Plays the video to its end; the user clicks it, which leaves the app, and closes it. */
    public void play() {
        // Plays back instantly and acts out a click and close; the SDK's video runs over time, and
        // users choose.
        listener.onVideoComplete();
        listener.onClicked();
        listener.onAdLeftApplication();
        listener.close();
    }

    public interface VASTControllerListener {
        void onVideoComplete();

        void onClicked();

        void onAdLeftApplication();

        void close();
    }
}
