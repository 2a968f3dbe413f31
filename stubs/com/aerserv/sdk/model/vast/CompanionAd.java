// Stand-in for the AerServ SDK's CompanionAd: only its type is used.
package com.aerserv.sdk.model.vast;

public class CompanionAd {
}
