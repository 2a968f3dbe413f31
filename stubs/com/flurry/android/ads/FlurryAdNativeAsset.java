// Stand-in for the Flurry SDK's FlurryAdNativeAsset: only its type is used.
package com.flurry.android.ads;

public class FlurryAdNativeAsset {
}
