// Stand-in for the Mintegral SDK's MTGRewardVideoActivity: the screen that plays a campaign's rewarded video.
package com.mintegral.msdk.reward.player;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity {
    private final CampaignEx campaign;

    public MTGRewardVideoActivity(CampaignEx campaign) {
        this.campaign = campaign;
    }

    public CampaignEx getCampaign() {
        return campaign;
    }
}
