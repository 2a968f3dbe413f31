// Stand-in for the Lifestreet SDK's InterstitialAdapter: only its type is used.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapter {
}
