// Stand-in for the Tapjoy SDK's TJSplitWebView: only its type is used.
package com.tapjoy;

public class TJSplitWebView {
}
