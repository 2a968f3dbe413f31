// Stand-in for the AppLovin SDK's MaxRewardedAdapter: only its type is used.
package com.applovin.mediation.adapter;

public class MaxRewardedAdapter {
}
