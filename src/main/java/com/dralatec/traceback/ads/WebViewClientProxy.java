package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Chains two WebViewClients, as ChainedWebChromeClient does for WebChromeClients: the primary
 * (the SDK's) is told first, then the secondary (the app's own client, if any) answers. A request
 * that is answered through a handler (SSL error, HTTP auth, client certificate, form resubmission,
 * redirects, safe browsing) goes to the secondary alone, since it can be answered only once.
 */
public final class WebViewClientProxy extends WebViewClient implements TrackingState {

    /**
     * May be null; a new default WebViewClient then answers in its place.
     */
    private final WebViewClient secondaryClient;
    /**
     * Must be non-null. A null one fails inside the try, and the catch's getClass() then throws
     * out of primary().
     */
    private final WebViewClient primaryClient;

    public WebViewClientProxy(WebViewClient secondaryClient, WebViewClient primaryClient) {
        this.secondaryClient = secondaryClient;
        this.primaryClient = primaryClient;
    }

    /**
     * One callback call, so the same call can go to either client. Void callbacks return null.
     */
    private interface Call<R> {
        R on(WebViewClient client);
    }

    /** Tells the primary client; what it throws is logged. */
    private <R> R primary(Call<R> call) {
        try {
            return call.on(primaryClient);
        } catch (Throwable e) {
            TracebackLogger.exception(WebViewClientProxy.class.getSimpleName(), primaryClient.getClass().getName(), e);
            return null;
        }
    }

    /** The secondary client's answer, or the default one. */
    private <R> R secondary(Call<R> call) {
        // With no secondary, the platform default answers, e.g. false for shouldOverrideUrlLoading
        // and null for shouldInterceptRequest. Throws from the secondary are not caught and reach
        // the caller.
        return call.on(secondaryClient != null ? secondaryClient : new WebViewClient());
    }

    /**
     * Returns the app's client, which may be null, not the primary.
     */
    @Override
    public final WebViewClient getWebViewClient() {
        return secondaryClient;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The secondary is asked even when the primary already returned true. The load is
        // overridden if either returns true; e.g. primary true, secondary false gives true.
        boolean handled = Boolean.TRUE.equals(primary(c -> c.shouldOverrideUrlLoading(view, url)));
        return secondary(c -> c.shouldOverrideUrlLoading(view, url)) || handled;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean handled = Boolean.TRUE.equals(primary(c -> c.shouldOverrideUrlLoading(view, request)));
        return secondary(c -> c.shouldOverrideUrlLoading(view, request)) || handled;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        primary(c -> { c.onPageStarted(view, url, favicon); return null; });
        secondary(c -> { c.onPageStarted(view, url, favicon); return null; });
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        primary(c -> { c.onPageFinished(view, url); return null; });
        secondary(c -> { c.onPageFinished(view, url); return null; });
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        primary(c -> { c.onLoadResource(view, url); return null; });
        secondary(c -> { c.onLoadResource(view, url); return null; });
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        primary(c -> { c.onPageCommitVisible(view, url); return null; });
        secondary(c -> { c.onPageCommitVisible(view, url); return null; });
    }

    @SuppressWarnings("deprecation")
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Both clients see every request. The secondary's response wins; the primary's is used
        // only when the secondary returns null.
        WebResourceResponse response = primary(c -> c.shouldInterceptRequest(view, url));
        WebResourceResponse answer = secondary(c -> c.shouldInterceptRequest(view, url));
        return answer != null ? answer : response;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = primary(c -> c.shouldInterceptRequest(view, request));
        WebResourceResponse answer = secondary(c -> c.shouldInterceptRequest(view, request));
        return answer != null ? answer : response;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        primary(c -> { c.onReceivedError(view, errorCode, description, failingUrl); return null; });
        secondary(c -> { c.onReceivedError(view, errorCode, description, failingUrl); return null; });
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        primary(c -> { c.onReceivedError(view, request, error); return null; });
        secondary(c -> { c.onReceivedError(view, request, error); return null; });
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        primary(c -> { c.onReceivedHttpError(view, request, errorResponse); return null; });
        secondary(c -> { c.onReceivedHttpError(view, request, errorResponse); return null; });
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        primary(c -> { c.doUpdateVisitedHistory(view, url, isReload); return null; });
        secondary(c -> { c.doUpdateVisitedHistory(view, url, isReload); return null; });
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        primary(c -> { c.onScaleChanged(view, oldScale, newScale); return null; });
        secondary(c -> { c.onScaleChanged(view, oldScale, newScale); return null; });
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // Same rule as shouldOverrideUrlLoading: the event is taken if either client returns true.
        boolean handled = Boolean.TRUE.equals(primary(c -> c.shouldOverrideKeyEvent(view, event)));
        return secondary(c -> c.shouldOverrideKeyEvent(view, event)) || handled;
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        primary(c -> { c.onUnhandledKeyEvent(view, event); return null; });
        secondary(c -> { c.onUnhandledKeyEvent(view, event); return null; });
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        primary(c -> { c.onReceivedLoginRequest(view, realm, account, args); return null; });
        secondary(c -> { c.onReceivedLoginRequest(view, realm, account, args); return null; });
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // The crash counts as handled if either client returns true. If both return false, the
        // platform treats it as unhandled.
        boolean handled = Boolean.TRUE.equals(primary(c -> c.onRenderProcessGone(view, detail)));
        return secondary(c -> c.onRenderProcessGone(view, detail)) || handled;
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Only the secondary sees it. With no secondary, the default client cancels the request.
        secondary(c -> { c.onReceivedSslError(view, handler, error); return null; });
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        secondary(c -> { c.onReceivedHttpAuthRequest(view, handler, host, realm); return null; });
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        secondary(c -> { c.onReceivedClientCertRequest(view, request); return null; });
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // With no secondary, the default client sends dontResend.
        secondary(c -> { c.onFormResubmission(view, dontResend, resend); return null; });
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        secondary(c -> { c.onTooManyRedirects(view, cancelMsg, continueMsg); return null; });
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        // With no secondary, the default client's answer applies.
        secondary(c -> { c.onSafeBrowsingHit(view, request, threatType, callback); return null; });
    }
}
