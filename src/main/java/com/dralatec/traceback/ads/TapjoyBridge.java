package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.Tapjoy;

import java.util.HashMap;
import java.util.Map;

/**
 * The Tapjoy bridge: gives a script the placement, its content data and split web view, and the
 * placement's video listener (the Tapjoy*Handler classes).
 */
public final class TapjoyBridge extends AbstractBridge {
    private static final Class[] SDK_CLASSES = {Tapjoy.class, TJPlacement.class, TJPlacementData.class,
            TJPlacementVideoListener.class, TJSplitWebView.class};

    public TapjoyBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    static String getName(TJPlacement placement) {
        return placement.getName();
    }

    static String getPlacementName(TJPlacementData data) {
        return data.getPlacementName();
    }

    static String getUrl(TJSplitWebView webView) {
        return webView.getUrl();
    }

    static TJPlacementVideoListener getVideoListener(TJPlacement placement) {
        return placement.getVideoListener();
    }

    static String getUrl(TJPlacementData data) {
        return data.getUrl();
    }

    static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        placement.setVideoListener(listener);
    }

    static Boolean isContentReady(TJPlacement placement) {
        return placement.isContentReady();
    }

    static String getHttpResponse(TJPlacementData data) {
        return data.getHttpResponse();
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> map = new HashMap<String, CallHandler>();
        map.put("getPlacementName", new TapjoyGetPlacementNameHandler());
        map.put("getVideoListener", new TapjoyGetVideoListenerHandler());
        map.put("setVideoListener", new TapjoySetVideoListenerHandler());
        map.put("isContentReady", new TapjoyIsContentReadyHandler());
        map.put("getDataPlacementName", new TapjoyGetDataPlacementNameHandler());
        map.put("getDataUrl", new TapjoyGetDataUrlHandler());
        map.put("getDataHttpResponse", new TapjoyGetDataHttpResponseHandler());
        map.put("getSplitViewUrl", new TapjoyGetSplitViewUrlHandler());
        return map;
    }

    @Override
    final Class resolveClass(String name) {
        for (Class sdkClass : SDK_CLASSES) {
            if (sdkClass.getSimpleName().equals(name)) {
                return sdkClass;
            }
        }
        return null;
    }

    @Override
    public final String getDefaultName() {
        // Nothing in the first commit reads this SDK's version.
        return null;
    }
}
