// Stand-in for the Heyzap SDK's HeyzapInterstitialActivity: only its type is used.
package com.heyzap.sdk.ads;

public class HeyzapInterstitialActivity {
}
