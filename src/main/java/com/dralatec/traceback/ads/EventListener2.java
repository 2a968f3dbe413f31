package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * A WebViewState's listener on the observer of one of its web views; getView names the web view
 * that the state reports.
 */
abstract class EventListener2 implements WebViewListener {
    /**
     * Subclasses name their own web view here; every callback below does nothing unless a subclass
     * overrides it.
     */
    public abstract WebView getView();

    @Override
    public void onPageLoaded(WebView webView, String html) {
    }

    @Override
    public void onNavigate(WebView webView, String url, boolean silent) {
    }

    @Override
    public void onPageReady(WebView webView) {
    }

    @Override
    public void onReceivedError(WebView webView, String prefix, String targetUrl) {
    }
}
