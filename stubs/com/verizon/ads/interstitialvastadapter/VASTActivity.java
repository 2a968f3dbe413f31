// Stand-in for the Verizon SDK's VASTActivity: only its type is used.
package com.verizon.ads.interstitialvastadapter;

public class VASTActivity {
}
