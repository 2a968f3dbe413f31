package com.dralatec.traceback.ads;

import com.tapjoy.TJSplitWebView;

import java.util.List;

/**
 * Index 0 must hold a TJSplitWebView; an empty list throws IndexOutOfBoundsException.
 */
final class TapjoyGetSplitViewUrlHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return TapjoyBridge.getUrl((TJSplitWebView) list.get(0));
    }
}
