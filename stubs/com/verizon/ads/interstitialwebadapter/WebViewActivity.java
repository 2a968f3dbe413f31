// Stand-in for the Verizon SDK's WebViewActivity: only its type is used.
package com.verizon.ads.interstitialwebadapter;

public class WebViewActivity {
}
