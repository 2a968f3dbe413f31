// Stand-in for the IronSource SDK's RewardedVideoHelper: keeps the placement of the rewarded video being shown.
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    private String placementName;

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
