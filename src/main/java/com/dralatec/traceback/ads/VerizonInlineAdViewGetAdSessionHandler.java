package com.dralatec.traceback.ads;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

final class VerizonInlineAdViewGetAdSessionHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // The InlineAdView cast selects this getAdSession overload over the interstitial one.
        return VerizonAdapter.getAdSession((InlineAdView)arguments.get(0));
    }
}
