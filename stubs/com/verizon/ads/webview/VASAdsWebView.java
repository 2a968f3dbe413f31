// Stand-in for the Verizon SDK's VASAdsWebView: only its type is used.
package com.verizon.ads.webview;

public class VASAdsWebView {
}
