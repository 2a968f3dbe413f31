// Stand-in for the com.google.android.gms.ads SDK's NativeExpressAdView: only its type is used.
package com.google.android.gms.ads;

public class NativeExpressAdView {
}
