// Stand-in for the Vungle SDK's VunglePub: only its type is used.
package com.vungle.publisher;

public class VunglePub {
}
