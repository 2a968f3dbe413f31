// Stand-in for the Flurry SDK's FlurryTileAdActivity: only its type is used.
package com.flurry.android;

public class FlurryTileAdActivity {
}
