// Stand-in for the MoPub SDK's BaseHtmlWebView: the web view that shows an HTML ad's markup.
package com.mopub.mobileads;

public class BaseHtmlWebView {
    private final String html;

    public BaseHtmlWebView(String html) {
        this.html = html;
    }

    public String getHtml() {
        return html;
    }
}
