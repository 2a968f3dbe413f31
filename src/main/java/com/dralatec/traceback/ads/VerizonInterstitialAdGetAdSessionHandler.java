package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

final class VerizonInterstitialAdGetAdSessionHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // The InterstitialAd cast selects this getAdSession overload over the inline one.
        return VerizonAdapter.getAdSession((InterstitialAd)arguments.get(0));
    }
}
