// Stand-in for the Verizon SDK's InterstitialVASTAdapter: only its type is used.
package com.verizon.ads.interstitialvastadapter;

public class InterstitialVASTAdapter {
}
