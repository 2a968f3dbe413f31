// Stand-in for the Five SDK's FiveAdInterstitial: only its type is used.
package com.five_corp.ad;

public class FiveAdInterstitial {
}
