// Stand-in for the Verizon SDK's VASPlacement: a loaded ad of a placement, with its session and creative.
package com.verizon.ads.support;

import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;

public abstract class VASPlacement {
    private final String placementId;
    private final AdSession adSession = new AdSession();
    private final CreativeInfo creativeInfo;

    protected VASPlacement(String placementId, CreativeInfo creativeInfo) {
        this.placementId = placementId;
        this.creativeInfo = creativeInfo;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
