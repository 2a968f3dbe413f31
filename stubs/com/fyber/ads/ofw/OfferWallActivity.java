// Stand-in for the Fyber SDK's OfferWallActivity: only its type is used.
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
