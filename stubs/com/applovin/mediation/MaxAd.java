// Stand-in for the AppLovin SDK's MaxAd: an ad that a Max ad unit loaded.
package com.applovin.mediation;

public class MaxAd {
}
