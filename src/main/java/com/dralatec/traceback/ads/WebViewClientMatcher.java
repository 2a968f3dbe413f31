/*
 * Accepts a field only when its declared type is exactly WebViewClient, not a subclass.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

final class WebViewClientMatcher implements Checker {
    @Override
    public final boolean accept(FieldAccessor fieldAccessor) {
        return WebViewClient.class.equals(fieldAccessor.getField().getType());
    }
}
