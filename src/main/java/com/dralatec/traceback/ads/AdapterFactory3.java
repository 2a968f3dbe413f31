/*
 * Casts the first list element to BaseHtmlWebView and returns MoPubAdapter.getHtml's result,
 * ignoring the call context.
 */
package com.dralatec.traceback.ads;

import com.mopub.mobileads.BaseHtmlWebView;

import java.util.List;

final class AdapterFactory3 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MoPubAdapter.getHtml((BaseHtmlWebView) list.get(0));
    }
}
