// Stand-in for the Tapjoy SDK's TJPlacementData: only its type is used.
package com.tapjoy;

public class TJPlacementData {
}
