// Stand-in for the Flurry SDK's FlurryAdSize: the values callers name.
package com.flurry.android;

public enum FlurryAdSize {
    BANNER_BOTTOM, BANNER_TOP, FULLSCREEN
}
