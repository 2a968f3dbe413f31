// Stand-in for the com.google.android.gms.ads SDK's NativeAdView: only its type is used.
package com.google.android.gms.ads.formats;

public class NativeAdView {
}
