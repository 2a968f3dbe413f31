// Stand-in for the Lifestreet SDK's MRAIDController: the placement an MRAID ad shows in (inline, interstitial, or the third kind the bridge names MRAIDPlacementType).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    private final MRAIDPlacementType placementType;

    public MRAIDController(MRAIDPlacementType placementType) {
        this.placementType = placementType;
    }

    public MRAIDPlacementType getPlacementType() {
        return placementType;
    }

    public boolean isInterstitial() {
        return placementType == MRAIDPlacementType.INTERSTITIAL;
    }

    public enum MRAIDPlacementType {
        INLINE, INTERSTITIAL, MRAIDPlacementType
    }
}
