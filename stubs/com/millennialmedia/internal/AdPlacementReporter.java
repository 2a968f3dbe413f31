// Stand-in for the MillennialMedia SDK's AdPlacementReporter: only its type and nested types are used.
package com.millennialmedia.internal;

public class AdPlacementReporter {

    public static class Bidder {
    }

    public static class DemandSource {
    }

    public static class PlayListItemReporter {
    }

    public static class SuperAuction {
    }
}
