/*
 * Reads the first argument as a View and reports whether the context's agent considers that view
 * visible.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

/**
 * Checks if a view is visible.
 */
public final class ViewVisibilityCheck extends ArgumentHelper {
    public static boolean checkVisible(BridgeContext ctx, List<Object> args) {
        View view = getArgument(args, 0, View.class);
        return ctx.getAgent().isViewVisible(view);
    }
}
