// Stand-in for the AerServ SDK's ProviderAd: only its type is used.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
}
