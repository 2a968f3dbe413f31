// Stand-in for the MillennialMedia SDK's MMWebView: only its type and its options are used.
package com.millennialmedia.internal;

public class MMWebView {

    public static class MMWebViewOptions {
        public boolean interstitial;
    }
}
