/*
 * Base EntryWriter whose interface methods cast the untyped webView and activity arguments to
 * WebView and Activity and forward to empty typed hooks, so a subclass overrides only the hooks it
 * needs. The pairing does not follow the names: putEntry goes to handleEvent or
 * handleCancelWithArg, removeEntry to handleAction or handleResultWithArg, replaceEntry to
 * handleResult, clearEntry to handleCancel, and addEntry to handleError or handleActionWithArg.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class NoOpBridgeHandler implements EntryWriter {

    /**
     * Empty hook reached from the three-argument removeEntry; a subclass overrides it to act on
     * the payload.
     */
    public void handleAction(JSONObject payload, WebView webView,
                             Activity activity) {
    }

    public void handleActionWithArg(JSONObject payload, WebView webView,
                                    Object arg, Activity activity) {
    }

    @Override
    public void putEntry(JSONObject payload, Object webView, Object activity) {
        // These casts throw ClassCastException when a caller passes anything other than a WebView
        // and an Activity, while null passes through.
        handleEvent(payload, (WebView) webView, (Activity) activity);
    }

    @Override
    public void putEntry(JSONObject payload, Object webView,
                                    Object arg, Object activity) {
        // The extra arg is handed on uncast, so its type is left to the hook.
        handleCancelWithArg(payload, (WebView) webView, arg, (Activity) activity);
    }

    public void handleEvent(JSONObject payload, WebView webView, Activity activity) {
    }

    @Override
    public void removeEntry(JSONObject payload, Object webView, Object activity) {
        handleAction(payload, (WebView) webView, (Activity) activity);
    }

    @Override
    public void removeEntry(JSONObject payload, Object webView,
                                   Object arg, Object activity) {
        handleResultWithArg(payload, (WebView) webView, arg, (Activity) activity);
    }

    public void handleResult(JSONObject payload, WebView webView,
                             Activity activity) {
    }

    public void handleResultWithArg(JSONObject payload, WebView webView,
                                    Object arg, Activity activity) {
    }

    @Override
    public void replaceEntry(JSONObject payload, Object webView, Object activity) {
        handleResult(payload, (WebView) webView, (Activity) activity);
    }

    public void handleError(JSONObject payload, WebView webView, Activity activity) {
    }

    @Override
    public void clearEntry(JSONObject payload, Object webView, Object activity) {
        handleCancel(payload, (WebView) webView, (Activity) activity);
    }

    public void handleCancel(JSONObject payload, WebView webView,
                             Activity activity) {
    }

    public void handleCancelWithArg(JSONObject payload, WebView webView,
                                    Object arg, Activity activity) {
    }

    @Override
    public void addEntry(JSONObject payload, Object webView, Object activity) {
        handleError(payload, (WebView) webView, (Activity) activity);
    }

    @Override
    public void addEntry(JSONObject payload, Object webView,
                                    Object arg, Object activity) {
        handleActionWithArg(payload, (WebView) webView, arg, (Activity) activity);
    }
}
