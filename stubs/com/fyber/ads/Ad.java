// Stand-in for the Fyber SDK's Ad: an ad of a placement that starts once.
package com.fyber.ads;

import com.fyber.Fyber;

public class Ad {
    private final String placementId;
    private final AdFormat adFormat;
    private boolean started;

    public Ad(String placementId, AdFormat adFormat) {
        this.placementId = placementId;
        this.adFormat = adFormat;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public boolean canStart() {
        return !started;
    }

    /** Shows the ad; a rewarded video pays its coin when watched. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        if (adFormat == AdFormat.REWARDED_VIDEO) {
            Fyber.earnCoin();
        }
    }
}
