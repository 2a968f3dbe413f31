package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

/**
 * Resolves a web view to the topmost view of its hierarchy.
 */
final class RootViewResolver extends WebViewState
{
    @Override
    final Object wrapView(WebView webView) {
        View target = webView;
        while (target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target;
    }
}
