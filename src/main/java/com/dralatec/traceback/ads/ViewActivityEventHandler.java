/*
 * Maps the generic EntryWriter callbacks onto typed hooks for a View and its Activity. Every hook
 * is empty, so a subclass overrides only the ones it needs. Each interface method casts target to
 * View and context to Activity, so other types fail with ClassCastException before any hook runs.
 * The pairing of callbacks to hooks does not follow their names; each override states its own
 * target hook.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewActivityEventHandler implements EntryWriter {
    public void onViewStart(
            final JSONObject entry, final View view, final Activity activity) {
    }
    public void onViewStartWithExtra(
            final JSONObject entry, final View view, final Object extra, final Activity activity) {
    }
    @Override
    public void putEntry(
            final JSONObject entry, final Object target, final Object context) {
        // putEntry with three arguments goes to onViewStart.
        onViewStart(entry, (View) target, (Activity) context);
    }
    @Override
    public void putEntry(
            final JSONObject entry, final Object target, final Object extra, final Object context) {
        // putEntry with an extra goes to onViewTouchWithExtra, not to a start hook, and passes the
        // extra through uncast.
        onViewTouchWithExtra(entry, (View) target, extra, (Activity) context);
    }
    public void onViewEnd(
            final JSONObject entry, final View view, final Activity activity) {
    }
    @Override
    public void removeEntry(
            final JSONObject entry, final Object target, final Object context) {
        // removeEntry with three arguments goes to onViewScroll.
        onViewScroll(entry, (View) target, (Activity) context);
    }
    @Override
    public void removeEntry(
            final JSONObject entry, final Object target, final Object extra, final Object context) {
        // removeEntry with an extra goes to onViewScrollWithExtra, with the extra passed through
        // uncast.
        onViewScrollWithExtra(entry, (View) target, extra, (Activity) context);
    }
    public void onViewTouch(
            final JSONObject entry, final View view, final Activity activity) {
    }
    public void onViewTouchWithExtra(
            final JSONObject entry, final View view, final Object extra, final Activity activity) {
    }
    @Override
    public void replaceEntry(
            final JSONObject entry, final Object target, final Object context) {
        // replaceEntry goes to onViewEnd. Only this call reaches that hook.
        onViewEnd(entry, (View) target, (Activity) context);
    }
    public void onViewScroll(
            final JSONObject entry, final View view, final Activity activity) {
    }
    public void onViewScrollWithExtra(
            final JSONObject entry, final View view, final Object extra, final Activity activity) {
    }
    @Override
    public void clearEntry(
            final JSONObject entry, final Object target, final Object context) {
        // clearEntry goes to onViewTouch, not to an end hook.
        onViewTouch(entry, (View) target, (Activity) context);
    }
    public void onViewClick(
            final JSONObject entry, final View view, final Activity activity) {
    }
    @Override
    public void addEntry(
            final JSONObject entry, final Object target, final Object context) {
        // addEntry with three arguments goes to onViewClick. Only this call reaches that hook.
        onViewClick(entry, (View) target, (Activity) context);
    }
    @Override
    public void addEntry(
            final JSONObject entry, final Object target, final Object extra, final Object context) {
        // addEntry with an extra goes to onViewStartWithExtra, so the start hooks are split
        // between putEntry and addEntry.
        onViewStartWithExtra(entry, (View) target, extra, (Activity) context);
    }
}
