/*
 * Passes element 0 as an MTGBannerView and element 1 as a BannerAdListener to
 * MintegralBridge.setBannerAdListener, then returns null; the call context goes unused.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.List;

final class MintegralSetBannerAdListenerHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        MintegralBridge.setBannerAdListener((MTGBannerView) list.get(0), (BannerAdListener) list.get(1));
        return null;
    }
}
