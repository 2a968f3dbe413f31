// Stand-in for the AppLovin SDK's MaxRewardedImpl: only its type is used.
package com.applovin.impl.mediation.ads;

public class MaxRewardedImpl {
}
