// Stand-in for the AppLovin SDK's MaxInterstitialImpl: only its type is used.
package com.applovin.impl.mediation.ads;

public class MaxInterstitialImpl {
}
