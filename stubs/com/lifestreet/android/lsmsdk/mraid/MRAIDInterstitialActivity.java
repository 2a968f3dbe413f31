// Stand-in for the Lifestreet SDK's MRAIDInterstitialActivity: only its type is used.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDInterstitialActivity {
}
