// Stand-in for the Flurry SDK's FlurryAgent: starts a session with an API key and tells its listener.
package com.flurry.android;

public final class FlurryAgent {
    private static final String RELEASE_VERSION = "1.0";
    private static String apiKey;

    private FlurryAgent() {
    }

    /** Starts the session; the listener hears of it unless the key is empty. */
    public static void init(String key, FlurryAgentListener listener) {
        if (key == null || key.isEmpty()) {
            return;
        }
        apiKey = key;
        if (listener != null) {
            listener.onSessionStarted();
        }
    }

    public static boolean isSessionActive() {
        return apiKey != null;
    }

    public static String getReleaseVersion() {
        return RELEASE_VERSION;
    }
}
