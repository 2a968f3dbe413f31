// Stand-in for the Inneractive SDK's R: the ids of the SDK's views that callers look up.
package com.fyber.inneractive.sdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int inneractive_webview_mraid = 0x7f0a0001;

        private id() {
        }
    }
}
