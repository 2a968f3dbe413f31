// Stand-in for the Verizon SDK's MRAIDExpandedActivity: only its type is used.
package com.verizon.ads.webview;

public class MRAIDExpandedActivity {
}
