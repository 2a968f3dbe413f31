// Stand-in for the Flurry SDK's FlurryInstallReceiver: only its type is used.
package com.flurry.android;

public class FlurryInstallReceiver {
}
