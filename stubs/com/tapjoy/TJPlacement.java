// Stand-in for the Tapjoy SDK's TJPlacement: only its type is used.
package com.tapjoy;

public class TJPlacement {
}
