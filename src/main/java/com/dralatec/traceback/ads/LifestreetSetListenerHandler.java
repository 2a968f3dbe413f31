/*
 * Passes element 0 as an AdView and element 1 as an AdListener to AdMediationBridge.setListener,
 * then returns null; a shorter list throws.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;

import java.util.List;

final class LifestreetSetListenerHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        AdMediationBridge.setListener((AdView) list.get(0), (AdListener) list.get(1));
        return null;
    }
}
