// Stand-in for the MoPub SDK's BaseNativeAd: only its type is used.
package com.mopub.nativeads;

public class BaseNativeAd {
}
