package com.dralatec.traceback.ads;

import com.verizon.ads.AdContent;

import java.util.List;

final class VerizonGetMetadataHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // Expects an AdContent as the first argument, or the cast throws.
        return VerizonAdapter.getMetadata((AdContent)arguments.get(0));
    }
}
