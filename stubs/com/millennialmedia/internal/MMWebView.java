// Stand-in for the MillennialMedia SDK's MMWebView: only its type and nested types are used.
package com.millennialmedia.internal;

public class MMWebView {

    public static class MMWebViewOptions {
    }
}
