// Stand-in for the Fyber SDK's RewardedVideoActivity: only its type is used.
package com.fyber.ads.videos;

public class RewardedVideoActivity {
}
