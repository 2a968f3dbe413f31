// Stand-in for the Tapjoy SDK's TJPlacementVideoListener: told when a placement's video starts, completes or fails.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement placement);

    void onVideoComplete(TJPlacement placement);

    void onVideoError(TJPlacement placement, String message);
}
