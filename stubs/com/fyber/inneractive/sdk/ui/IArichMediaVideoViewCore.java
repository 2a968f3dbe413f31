// Stand-in for the Inneractive SDK's IArichMediaVideoViewCore: only its type and nested types are used.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoViewCore {

    public interface BaseVideoViewListener {
        void onVideoCompleted(boolean skipped);

        void onVideoError(boolean skipped);
    }
}
