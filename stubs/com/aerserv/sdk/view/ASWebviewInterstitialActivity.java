// Stand-in for the AerServ SDK's ASWebviewInterstitialActivity: only its type is used.
package com.aerserv.sdk.view;

public class ASWebviewInterstitialActivity {
}
