/*
 * Matches a view when the bridge handler, evaluated with the owner's registry, the owner and a
 * one-item list holding the view, returns a result whose isTruthy is true.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

/**
 * Matches the views for which the bridge handler evaluates to true.
 */

final class ViewAdsHandlerFilter implements ViewFilter {

    private BridgeContext owner;
    private BridgeHandler checker;

    ViewAdsHandlerFilter(BridgeContext owner, BridgeHandler checker) {
        this.owner = owner;
        this.checker = checker;
    }

    @Override
    public final boolean matches(View view) {
        return checker.evaluate(owner.registry,
                owner, Collections.singletonList((Object) view)).isTruthy();
    }
}
