/*
 * Connects a WebViewTracer to KeevaStore's completion callback for WebView parents and Activity
 * entities. Each of the eight callbacks, covering both add and both put overloads, replace, clear
 * and both remove overloads, is passed unchanged to the same method on the tracer. The listener
 * keeps no state of its own beyond the tracer it was built with.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class WebViewListener implements KeevaStore.CompletionListener<WebView, Activity> {
    /**
     * Set once in the constructor; every callback goes to this one tracer.
     */
    private WebViewTracer target;

    WebViewListener(final WebViewTracer target) {
        this.target = target;
    }

    @Override
    public final void addEntry(final JSONObject data, final WebView parent, final Activity entity) {
        target.addEntry(data, parent, entity);
    }

    @Override
    public final void addEntry(final JSONObject data, final WebView parent, final Object id, final Activity entity) {
        // id is passed through as an untyped Object; the listener neither reads nor checks it.
        target.addEntry(data, parent, id, entity);
    }

    @Override
    public final void putEntry(final JSONObject data, final WebView parent, final Activity entity) {
        target.putEntry(data, parent, entity);
    }

    @Override
    public final void putEntry(final JSONObject data, final WebView parent, final Object id, final Activity entity) {
        target.putEntry(data, parent, id, entity);
    }

    @Override
    public final void replaceEntry(final JSONObject data, final WebView parent, final Activity entity) {
        target.replaceEntry(data, parent, entity);
    }

    @Override
    public final void clearEntry(final JSONObject data, final WebView parent, final Activity entity) {
        target.clearEntry(data, parent, entity);
    }

    @Override
    public final void removeEntry(final JSONObject data, final WebView parent, final Activity entity) {
        // Arguments are passed as they are, so a null data, parent or entity reaches the tracer
        // unchanged.
        target.removeEntry(data, parent, entity);
    }

    @Override
    public final void removeEntry(final JSONObject data, final WebView parent, final Object id, final Activity entity) {
        target.removeEntry(data, parent, id, entity);
    }
}
