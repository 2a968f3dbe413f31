/*
 * Casts the first list element to MTGRewardVideoActivity and returns MintegralBridge.getCampaign's
 * result, ignoring the call context.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.List;

final class MintegralGetCampaignHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MintegralBridge.getCampaign((MTGRewardVideoActivity) list.get(0));
    }
}
