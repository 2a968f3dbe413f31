// Stand-in for the Flurry SDK's FlurryAdNative: only its type is used.
package com.flurry.android.ads;

public class FlurryAdNative {
}
