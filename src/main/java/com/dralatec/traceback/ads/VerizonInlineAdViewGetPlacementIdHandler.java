package com.dralatec.traceback.ads;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

final class VerizonInlineAdViewGetPlacementIdHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // The InlineAdView cast selects this getPlacementId overload over the interstitial one.
        return VerizonAdapter.getPlacementId((InlineAdView)arguments.get(0));
    }
}
