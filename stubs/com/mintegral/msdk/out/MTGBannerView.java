// Stand-in for the Mintegral SDK's MTGBannerView: only its type is used.
package com.mintegral.msdk.out;

public class MTGBannerView {
}
