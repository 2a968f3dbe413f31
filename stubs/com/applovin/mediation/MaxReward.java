// Stand-in for the AppLovin SDK's MaxReward: the reward a rewarded ad paid.
package com.applovin.mediation;

public class MaxReward {
}
