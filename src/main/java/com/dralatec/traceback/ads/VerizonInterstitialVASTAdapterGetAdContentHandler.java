package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

final class VerizonInterstitialVASTAdapterGetAdContentHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // The cast to InterstitialVASTAdapter decides which getAdContent overload runs.
        return VerizonAdapter.getAdContent((InterstitialVASTAdapter)arguments.get(0));
    }
}
