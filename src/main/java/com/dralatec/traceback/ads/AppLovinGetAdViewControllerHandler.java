/*
 * Casts the first argument to AppLovinAdView and returns the controller that
 * AppLovinBridge.getAdViewController gives for it.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinAdView;

import java.util.List;

final class AppLovinGetAdViewControllerHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AppLovinBridge.getAdViewController((AppLovinAdView) list.get(0));
    }
}
