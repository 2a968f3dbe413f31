// Stand-in for the AerServ SDK's AerServInterstitial: only its type is used.
package com.aerserv.sdk;

public class AerServInterstitial {
}
