package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebViewObserver implements WebViewListener {
    private static Map<WebView, WebViewObserver> instances = new WeakHashMap();
    private String urlPrefix;
    private WebViewTracker3 holder;
    private boolean openExternal;
    private Set<WebViewListener> listeners = new HashSet();

    private WebViewObserver(WebView webView, String urlPrefix, boolean openExternal) {
        this.urlPrefix = urlPrefix;
        holder = new WebViewTracker3(webView);
        this.openExternal = openExternal;
        holder.setWebViewClient(new WebViewClient() {
            private boolean loadStarted = false;
            private boolean pageFinished = false;
            private String lastUrl = null;

            private boolean hasCustomClient() {
                TrackingState localWebViewClient = holder.getListener();
                return localWebViewClient.getWebViewClient() != null && !localWebViewClient.getWebViewClient().getClass().equals(WebViewClient.class);
            }

            private boolean isUrlChanged(WebView webView) {
                boolean result = false;
                if (loadStarted && pageFinished) {
                    result = true;
                } else if (webView.getOriginalUrl() != null && lastUrl != null && !webView.getOriginalUrl().equals(lastUrl)) {
                    result = true;
                }
                return result;
            }

            private boolean handlePrefix(WebView webView, String url) {
                if (url.startsWith(WebViewObserver.this.urlPrefix)) {
                    lastUrl = webView.getOriginalUrl();
                    WebViewObserver.this.onReceivedError(webView, WebViewObserver.this.urlPrefix, url.substring(WebViewObserver.this.urlPrefix.length()));
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                WebViewObserver.this.onPageReady(webView);
                loadStarted = false;
                pageFinished = true;
                if (lastUrl == null) {
                    lastUrl = webView.getOriginalUrl();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                WebViewObserver.this.onPageReady(webView);
                loadStarted = true;
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest req) {
                return shouldOverrideUrlLoading(webView, req.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                boolean prevented = false;

                if (!handlePrefix(webView, url)) {
                    if (lastUrl == null) {
                        lastUrl = webView.getOriginalUrl();
                    }
                    WebViewObserver.this.onNavigate(webView, url, isUrlChanged(webView));
                    pageFinished = true;
                    loadStarted = false;
                    if (!hasCustomClient() && WebViewObserver.this.openExternal) {
                        prevented = WebViewHooks.openIntentUrl(webView, url);
                    }
                } else {
                    prevented = true;
                }
                return prevented;
            }
        });
        holder.setChromeClient(new WebChromeClient() {
            private boolean progressDone = false;

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultVal, JsPromptResult result) {
                WebViewObserver.this.onPageLoaded(webView, message);
                return false;
            }

            @Override
            public void onProgressChanged(WebView webView, int current) {
                if (current == 100 && !progressDone) {
                    progressDone = true;
                    WebViewObserver.this.onPageReady(webView);
                }
            }
        });
    }

    public static WebViewObserver getInstance(WebView webView, String urlPrefix, boolean openExternal) {
        WebViewObserver wvo = instances.get(webView);
        if (wvo == null) {
            wvo = new WebViewObserver(webView, urlPrefix, openExternal);
            instances.put(webView, wvo);
        }

        return wvo;
    }

    @Override
    public final void onReceivedError(WebView webView, String prefix, String targetUrl) {
        Set<WebViewListener> copy = new HashSet<>(listeners);
        for (WebViewListener l : copy) {
            if (l != null) {
                l.onReceivedError(webView, prefix, targetUrl);
            }
        }
    }

    public final WebView getWebView() {
        return holder.getWebView();
    }

    public final boolean isReady() {
        return holder.isLoaded();
    }

    public final TrackingState getWebViewClient() {
        return holder.getListener();
    }

    public final void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(WebViewListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final void onPageLoaded(WebView webView, String html) {
        Set<WebViewListener> copy = new HashSet<>(listeners);
        for (WebViewListener l : copy) {
            if (l != null) {
                l.onPageLoaded(webView, html);
            }
        }
    }

    @Override
    public final void onPageReady(WebView webView) {
        Set<WebViewListener> copy = new HashSet<>(listeners);
        for (WebViewListener l : copy) {
            if (l != null) {
                l.onPageReady(webView);
            }
        }
    }

    @Override
    public final void onNavigate(WebView webView, String url, boolean silent) {
        Set<WebViewListener> copy = new HashSet<>(listeners);
        for (WebViewListener l : copy) {
            if (l != null) {
                l.onNavigate(webView, url, silent);
            }
        }
    }
}
