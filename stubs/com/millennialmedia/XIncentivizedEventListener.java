// Stand-in for the MillennialMedia SDK's XIncentivizedEventListener: told when an incentivized ad's video was watched to its end.
package com.millennialmedia;

public interface XIncentivizedEventListener {
    boolean onVideoComplete();
}
