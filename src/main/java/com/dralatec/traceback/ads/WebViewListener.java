/*
 * Callbacks for a WebView page load, navigation with a redirect flag, page readiness and load
 * errors.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

public interface WebViewListener {
    void onPageLoaded(WebView webView, String url);

    void onNavigate(WebView webView, String url, boolean redirect);

    void onPageReady(WebView webView);

    void onReceivedError(WebView webView, String url, String error);
}
