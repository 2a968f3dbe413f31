// Stand-in for the Mintegral SDK's MTGRewardVideoActivity: only its type is used.
package com.mintegral.msdk.reward.player;

public class MTGRewardVideoActivity {
}
