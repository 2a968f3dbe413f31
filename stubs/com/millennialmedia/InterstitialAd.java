// Stand-in for the MillennialMedia SDK's InterstitialAd: only its type and nested types are used.
package com.millennialmedia;

public class InterstitialAd {

    public interface InterstitialListener {
    }
}
