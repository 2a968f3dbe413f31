// Stand-in for the Flurry SDK's FlurryAdNativeAssetType: the values callers name.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    IMAGE, TEXT
}
