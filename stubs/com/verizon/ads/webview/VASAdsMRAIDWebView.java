// Stand-in for the Verizon SDK's VASAdsMRAIDWebView: only its type is used.
package com.verizon.ads.webview;

public class VASAdsMRAIDWebView {
}
