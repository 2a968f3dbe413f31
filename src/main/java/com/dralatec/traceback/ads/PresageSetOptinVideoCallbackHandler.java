/*
 * Passes element 0 as a PresageOptinVideo and element 1 as a PresageOptinVideoCallback to
 * PresageBridge.setOptinVideoCallback, then returns null; mismatched types throw
 * ClassCastException before the call.
 */
package com.dralatec.traceback.ads;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

final class PresageSetOptinVideoCallbackHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        PresageBridge.setOptinVideoCallback((PresageOptinVideo) list.get(0), (PresageOptinVideoCallback) list.get(1));
        return null;
    }
}
