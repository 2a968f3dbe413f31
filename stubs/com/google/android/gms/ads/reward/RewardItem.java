// Stand-in for the com.google.android.gms.ads SDK's RewardItem: the reward a rewarded video paid.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
