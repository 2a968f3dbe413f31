// Stand-in for the Lifestreet SDK's InterstitialAdActivity: only its type is used.
package com.lifestreet.android.lsmsdk.ads;

public class InterstitialAdActivity {
}
