// Stand-in for the AerServ SDK's ASMraidWebView: only its type is used.
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
