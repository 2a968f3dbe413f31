// Stand-in for the AerServ SDK's ASInterstitialActivity: only its type is used.
package com.aerserv.sdk.view;

public class ASInterstitialActivity {
}
