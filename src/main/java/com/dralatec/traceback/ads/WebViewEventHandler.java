/*
 * Maps the generic EntryWriter callbacks onto typed hooks for a WebView and a second View passed
 * as context. Every hook is empty, so a subclass overrides only the ones it needs. Each interface
 * method casts target to WebView and context to View, so other types fail with ClassCastException
 * before the hook runs. The pairing of callbacks to hooks differs from the one in
 * ViewActivityEventHandler; each override states its own target hook.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventHandler implements EntryWriter {
    public void onWebViewStart(
            final JSONObject entry, final WebView view, final View decorView) {
    }
    public void onWebViewStartWithExtra(
            final JSONObject entry, final WebView view, final Object extra, final View decorView) {
    }
    @Override
    public void putEntry(
            final JSONObject entry, final Object target, final Object context) {
        // putEntry with three arguments goes to onWebViewTouch.
        onWebViewTouch(entry, (WebView) target, (View) context);
    }
    @Override
    public void putEntry(
            final JSONObject entry, final Object target, final Object extra, final Object context) {
        // putEntry with an extra goes to onWebViewTouchWithExtra, with the extra passed through
        // uncast.
        onWebViewTouchWithExtra(entry, (WebView) target, extra, (View) context);
    }
    public void onWebViewEnd(
            final JSONObject entry, final WebView view, final View decorView) {
    }
    @Override
    public void removeEntry(
            final JSONObject entry, final Object target, final Object context) {
        // removeEntry with three arguments goes to onWebViewClick. Only this call reaches that
        // hook.
        onWebViewClick(entry, (WebView) target, (View) context);
    }
    @Override
    public void removeEntry(
            final JSONObject entry, final Object target, final Object extra, final Object context) {
        // removeEntry with an extra goes to onWebViewScrollWithExtra, while its three-argument
        // form goes to a click hook instead.
        onWebViewScrollWithExtra(entry, (WebView) target, extra, (View) context);
    }
    public void onWebViewTouch(
            final JSONObject entry, final WebView view, final View decorView) {
    }
    public void onWebViewTouchWithExtra(
            final JSONObject entry, final WebView view, final Object extra, final View decorView) {
    }
    @Override
    public void replaceEntry(
            final JSONObject entry, final Object target, final Object context) {
        // replaceEntry goes to onWebViewScroll.
        onWebViewScroll(entry, (WebView) target, (View) context);
    }
    public void onWebViewScroll(
            final JSONObject entry, final WebView view, final View decorView) {
    }
    public void onWebViewScrollWithExtra(
            final JSONObject entry, final WebView view, final Object extra, final View decorView) {
    }
    @Override
    public void clearEntry(
            final JSONObject entry, final Object target, final Object context) {
        // clearEntry goes to onWebViewEnd. Only this call reaches that hook.
        onWebViewEnd(entry, (WebView) target, (View) context);
    }
    public void onWebViewClick(
            final JSONObject entry, final WebView view, final View decorView) {
    }
    @Override
    public void addEntry(
            final JSONObject entry, final Object target, final Object context) {
        // addEntry with three arguments goes to onWebViewStart.
        onWebViewStart(entry, (WebView) target, (View) context);
    }
    @Override
    public void addEntry(
            final JSONObject entry, final Object target, final Object extra, final Object context) {
        // addEntry with an extra goes to onWebViewStartWithExtra, so both start hooks are reached
        // only through addEntry.
        onWebViewStartWithExtra(entry, (WebView) target, extra, (View) context);
    }
}
