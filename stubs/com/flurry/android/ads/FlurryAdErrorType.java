// Stand-in for the Flurry SDK's FlurryAdErrorType: the values callers name.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    CLICK, FETCH, RENDER
}
