// Stand-in for the MoPub SDK's MoPubInterstitial: only its type is used.
package com.mopub.mobileads;

public class MoPubInterstitial {
}
