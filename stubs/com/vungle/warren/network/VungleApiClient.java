// Stand-in for the Vungle SDK's VungleApiClient: only its type is used.
package com.vungle.warren.network;

public class VungleApiClient {
}
