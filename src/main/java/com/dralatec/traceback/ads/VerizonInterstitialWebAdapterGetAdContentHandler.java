package com.dralatec.traceback.ads;

import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;

import java.util.List;

final class VerizonInterstitialWebAdapterGetAdContentHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // The cast to InterstitialWebAdapter decides which getAdContent overload runs.
        return VerizonAdapter.getAdContent((InterstitialWebAdapter)arguments.get(0));
    }
}
