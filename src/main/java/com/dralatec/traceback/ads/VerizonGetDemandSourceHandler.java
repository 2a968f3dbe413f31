package com.dralatec.traceback.ads;

import com.verizon.ads.CreativeInfo;

import java.util.List;

final class VerizonGetDemandSourceHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // Expects a CreativeInfo first and returns its demand source.
        return VerizonAdapter.getDemandSource((CreativeInfo)arguments.get(0));
    }
}
