package com.dralatec.traceback.ads;

import com.verizon.ads.support.VASPlacement;

import java.util.List;

final class VerizonGetCreativeInfoHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // Expects a VASPlacement as the first argument, or the cast throws.
        return VerizonAdapter.getCreativeInfo((VASPlacement)arguments.get(0));
    }
}
