// Stand-in for the AerServ SDK's VASTProviderAd: only its type is used.
package com.aerserv.sdk.model.ad;

public class VASTProviderAd {
}
