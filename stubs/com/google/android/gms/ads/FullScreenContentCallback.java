// Stand-in for the com.google.android.gms.ads SDK's FullScreenContentCallback: the callbacks of a full-screen ad while it shows, empty by default.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
