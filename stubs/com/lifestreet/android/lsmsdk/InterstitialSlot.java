// Stand-in for the Lifestreet SDK's InterstitialSlot: only its type is used.
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
}
