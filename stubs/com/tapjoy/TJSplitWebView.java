// Stand-in for the Tapjoy SDK's TJSplitWebView: the web view that opens an address beside the content.
package com.tapjoy;

public class TJSplitWebView {
    private final String url;

    public TJSplitWebView(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
