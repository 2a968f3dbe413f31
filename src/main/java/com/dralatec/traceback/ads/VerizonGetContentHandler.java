package com.dralatec.traceback.ads;

import com.verizon.ads.AdContent;

import java.util.List;

final class VerizonGetContentHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // The first argument must be an AdContent, or the cast throws.
        return VerizonAdapter.getContent((AdContent)arguments.get(0));
    }
}
