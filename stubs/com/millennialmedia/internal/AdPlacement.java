// Stand-in for the MillennialMedia SDK's AdPlacement: an ad of a placement id, with the listener of its incentive events.
package com.millennialmedia.internal;

import com.millennialmedia.XIncentivizedEventListener;

public abstract class AdPlacement {
    /** The error code of a request before the SDK started, or of a show before a load. */
    public static final int ERROR_NO_FILL = 1;

    private final String placementId;
    private XIncentivizedEventListener incentivizedEventListener;

    protected AdPlacement(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setIncentivizedEventListener(XIncentivizedEventListener listener) {
        incentivizedEventListener = listener;
    }

    public XIncentivizedEventListener getIncentivizedEventListener() {
        return incentivizedEventListener;
    }

    public static class RequestState {
    }
}
