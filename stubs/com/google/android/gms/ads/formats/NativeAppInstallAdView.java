// Stand-in for the com.google.android.gms.ads SDK's NativeAppInstallAdView: only its type is used.
package com.google.android.gms.ads.formats;

public class NativeAppInstallAdView {
}
