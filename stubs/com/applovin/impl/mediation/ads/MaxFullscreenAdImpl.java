// Stand-in for the AppLovin SDK's MaxFullscreenAdImpl: only its type is used.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
}
