// Stand-in for the Tapjoy SDK's Tapjoy: only its type is used.
package com.tapjoy;

public class Tapjoy {
}
