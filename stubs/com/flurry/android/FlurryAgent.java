// Stand-in for the Flurry SDK's FlurryAgent: only its type is used.
package com.flurry.android;

public class FlurryAgent {
}
