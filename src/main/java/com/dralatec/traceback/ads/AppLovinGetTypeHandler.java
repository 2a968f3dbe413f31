/*
 * Casts the first argument to AppLovinAd and returns AppLovinBridge.getType for that ad.
 */
package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

final class AppLovinGetTypeHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AppLovinBridge.getType((AppLovinAd) list.get(0));
    }
}
