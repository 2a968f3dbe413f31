// Stand-in for the MillennialMedia SDK's AdPlacementReporter: only its type and the records of its nested types are used.
package com.millennialmedia.internal;

import java.util.List;

public class AdPlacementReporter {

    public static class Bidder {
        public String bidder;
        public String bidPrice;
    }

    public static class DemandSource {
        public String tag;
        public int status;
    }

    public static class PlayListItemReporter {
        public String itemId;
        public int status;
        public List<DemandSource> demandSources;
    }

    public static class SuperAuction {
        public List<Bidder> bidders;
        public String winningBidPrice;
    }
}
