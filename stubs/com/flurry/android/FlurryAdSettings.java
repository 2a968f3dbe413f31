// Stand-in for the Flurry SDK's FlurryAdSettings: only its type is used.
package com.flurry.android;

public class FlurryAdSettings {
}
