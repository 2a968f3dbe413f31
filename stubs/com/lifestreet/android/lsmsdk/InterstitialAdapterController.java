// Stand-in for the Lifestreet SDK's InterstitialAdapterController: only its type is used.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController {
}
