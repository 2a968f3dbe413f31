// Stand-in for the Heyzap SDK's IncentivizedAd: only its type is used.
package com.heyzap.sdk.ads;

public class IncentivizedAd {
}
