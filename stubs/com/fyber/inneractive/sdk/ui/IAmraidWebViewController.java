// Stand-in for the Inneractive SDK's IAmraidWebViewController: only its type is used.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
