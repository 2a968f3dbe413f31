// Stand-in for the MillennialMedia SDK's AdPlacement: an ad of a placement id, with the listener of its incentive events,
// its request's state and the info of its creative.
package com.millennialmedia.internal;

import com.millennialmedia.CreativeInfo;
import com.millennialmedia.XIncentivizedEventListener;

public abstract class AdPlacement {
    /** The error code of a request before the SDK started, or of a show before a load. */
    public static final int ERROR_NO_FILL = 1;

    private final String placementId;
    private XIncentivizedEventListener incentivizedEventListener;
    private RequestState requestState;
    private CreativeInfo creativeInfo;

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

    public void setRequestState(RequestState state) {
        requestState = state;
    }

    public RequestState getRequestState() {
        return requestState;
    }

    public void setCreativeInfo(CreativeInfo info) {
        creativeInfo = info;
    }

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }

    public static class RequestState {
        private final String requestId;

        public RequestState(String requestId) {
            this.requestId = requestId;
        }

        public String getRequestId() {
            return requestId;
        }
    }
}
