// Stand-in for the Inneractive SDK's IArichMediaVideoView: only its type and nested types are used.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {

    public interface BaseVideoViewListener {
        void onVideoCompleted(boolean skipped);

        void onVideoError(boolean skipped);
    }
}
