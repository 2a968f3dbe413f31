// Stand-in for the Flurry SDK's FlurryFullscreenTakeoverActivity: only its type is used.
package com.flurry.android;

public class FlurryFullscreenTakeoverActivity {
}
