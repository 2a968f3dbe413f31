// Stand-in for the Lifestreet SDK's AdWebView: only its type is used.
package com.lifestreet.android.lsmsdk.ads;

public class AdWebView {
}
