// Stand-in for the Lifestreet SDK's MRAIDController: only its type and nested types are used.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {

    public enum MRAIDPlacementType {
        INLINE, INTERSTITIAL
    }
}
