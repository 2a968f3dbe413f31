package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * BridgeContext's callback for the web views of a window: hands each web view event to the
 * bridge's scripts under the event's key, with the config, the web view, the extra argument (or
 * null) and the decor view.
 */
final class WindowViewAdCallback extends WebViewEventHandler {

    /**
     * The bridge every event is handed to; onWindow is passed along unchanged with each one.
     */
    private BridgeContext owner;
    private boolean onWindow;

    WindowViewAdCallback(BridgeContext owner, boolean onWindow) {
        this.owner = owner;
        this.onWindow = onWindow;
    }

    /**
     * Arguments always go as one list of four, in this order: config, web view, extra (null for
     * events without one), decor view. The third argument to showAd is always false here.
     */
    private void dispatch(String event, JSONObject config, WebView view, Object extra, View decorView) {
        owner.showAd(event, onWindow, false, Arrays.asList(config, view, extra, decorView));
    }

    @Override
    public final void onWebViewStart(JSONObject config, WebView view, View decorView) {
        dispatch(StringTable.startEvent, config, view, null, decorView);
    }

    @Override
    public final void onWebViewStartWithExtra(JSONObject config, WebView view, Object extra, View decorView) {
        dispatch(StringTable.extraEvent, config, view, extra, decorView);
    }

    @Override
    public final void onWebViewEnd(JSONObject config, WebView view, View decorView) {
        dispatch(StringTable.endEvent, config, view, null, decorView);
    }

    @Override
    public final void onWebViewTouch(JSONObject config, WebView view, View decorView) {
        dispatch(StringTable.touchEvent, config, view, null, decorView);
    }

    @Override
    public final void onWebViewTouchWithExtra(JSONObject config, WebView view, Object extra, View decorView) {
        dispatch(StringTable.extraEvent, config, view, extra, decorView);
    }

    @Override
    public final void onWebViewScroll(JSONObject config, WebView view, View decorView) {
        dispatch(StringTable.scrollEvent, config, view, null, decorView);
    }

    @Override
    public final void onWebViewScrollWithExtra(JSONObject config, WebView view, Object extra, View decorView) {
        dispatch(StringTable.scrollExtraEvent, config, view, extra, decorView);
    }

    @Override
    public final void onWebViewClick(JSONObject config, WebView view, View decorView) {
        dispatch(StringTable.clickEvent, config, view, null, decorView);
    }
}
