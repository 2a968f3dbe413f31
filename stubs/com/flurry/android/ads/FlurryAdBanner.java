// Stand-in for the Flurry SDK's FlurryAdBanner: only its type is used.
package com.flurry.android.ads;

public class FlurryAdBanner {
}
