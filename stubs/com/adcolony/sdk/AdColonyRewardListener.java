// Stand-in for the AdColony SDK's AdColonyRewardListener: told of the reward a rewarded zone paid.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
