// Stand-in for the Lifestreet SDK's MRAIDWebView: only its type is used.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDWebView {
}
