// Stand-in for the AppLovin SDK's MaxAdViewImpl: only its type is used.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
}
