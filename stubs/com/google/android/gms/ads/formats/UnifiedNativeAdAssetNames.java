// Stand-in for the com.google.android.gms.ads SDK's UnifiedNativeAdAssetNames: only its type is used.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAdAssetNames {
}
