// Stand-in for the Flurry SDK's FlurryBrowserActivity: only its type is used.
package com.flurry.android;

public class FlurryBrowserActivity {
}
