// Stand-in for the Inneractive SDK's IAmraidWebView: only its type is used.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebView {
}
