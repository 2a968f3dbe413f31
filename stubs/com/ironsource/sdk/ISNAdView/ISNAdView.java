// Stand-in for the IronSource SDK's ISNAdView: only its type is used.
package com.ironsource.sdk.ISNAdView;

public class ISNAdView {
}
