/*
 * Casts the first argument to AppLovinAd and returns the AppLovinBridge.isBannerSizedAd result for
 * it.
 */
package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

final class AppLovinIsBannerSizedAdHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AppLovinBridge.isBannerSizedAd((AppLovinAd) list.get(0));
    }
}
