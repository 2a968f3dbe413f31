// Stand-in for the AdColony SDK's AdColonyZone: a zone id, interstitial or rewarded.
package com.adcolony.sdk;

public class AdColonyZone {
    public static final int INTERSTITIAL = 0;
    public static final int REWARDED = 1;

    private final String zoneId;
    private final String rewardName;
    private final int rewardAmount;

    /** A rewarded zone has a reward name; an interstitial zone passes null. */
    public AdColonyZone(String zoneId, String rewardName, int rewardAmount) {
        this.zoneId = zoneId;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean isRewarded() {
        return rewardName != null;
    }

    public int getZoneType() {
        return isRewarded() ? REWARDED : INTERSTITIAL;
    }

    String getRewardName() {
        return rewardName;
    }

    int getRewardAmount() {
        return rewardAmount;
    }
}
