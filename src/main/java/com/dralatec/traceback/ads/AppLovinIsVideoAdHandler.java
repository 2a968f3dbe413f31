/*
 * Casts the first argument to AppLovinAd and returns AppLovinBridge.isVideoAd for that ad.
 */
package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

final class AppLovinIsVideoAdHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AppLovinBridge.isVideoAd((AppLovinAd) list.get(0));
    }
}
