/*
 * Casts the first list element to CampaignEx and returns MintegralBridge.getId's result, ignoring
 * the call context.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

final class MintegralGetIdHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MintegralBridge.getId((CampaignEx) list.get(0));
    }
}
