// Stand-in for the MoPub SDK's BaseHtmlWebView: only its type is used.
package com.mopub.mobileads;

public class BaseHtmlWebView {
}
