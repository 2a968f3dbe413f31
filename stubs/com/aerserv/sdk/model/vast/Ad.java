// Stand-in for the AerServ SDK's Ad: an ad of a VAST document, ordered by its sequence, with its impression addresses.
package com.aerserv.sdk.model.vast;

import java.util.List;

public abstract class Ad implements Comparable<Ad> {
    private final int sequence;
    private final List<String> impressionUris;

    protected Ad(int sequence, List<String> impressionUris) {
        this.sequence = sequence;
        this.impressionUris = impressionUris;
    }

    public List<String> getImpressionUris() {
        return impressionUris;
    }

    @Override
    public int compareTo(Ad other) {
        return Integer.compare(sequence, other.sequence);
    }
}
