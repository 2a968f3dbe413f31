// Stand-in for the Flurry SDK's FlurryAgentListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
