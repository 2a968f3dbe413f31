// Stand-in for the MoPub SDK's NativeAd: only its type is used.
package com.mopub.nativeads;

public class NativeAd {
}
