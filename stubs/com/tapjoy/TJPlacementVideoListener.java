// Stand-in for the Tapjoy SDK's TJPlacementVideoListener: only its type is used.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
