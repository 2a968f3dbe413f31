// Stand-in for the Inneractive SDK's IAbaseWebView: only its type is used.
package com.fyber.inneractive.sdk.ui;

public class IAbaseWebView {
}
