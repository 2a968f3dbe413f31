// Stand-in for the MillennialMedia SDK's MMSDK: starts the SDK and holds the app's info.
package com.millennialmedia;

public final class MMSDK {
    private static final String VERSION = "1.0";
    private static boolean initialized;
    private static AppInfo appInfo;

    private MMSDK() {
    }

    public static void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getVersion() {
        return VERSION;
    }

    public static void setAppInfo(AppInfo info) {
        appInfo = info;
    }

    public static AppInfo getAppInfo() {
        return appInfo;
    }
}
