package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Resolves a web view through the view finder.
 */
final class WebViewResolver extends WebViewState
{
    @Override
    final Object wrapView(WebView webView) {
        return ViewUtils.findActivity(webView);
    }
}
