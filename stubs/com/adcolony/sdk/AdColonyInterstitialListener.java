// Stand-in for the AdColony SDK's AdColonyInterstitialListener: the callbacks of an interstitial, empty by default.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    public void onAudioStarted(AdColonyInterstitial adColonyInterstitial) {}

    public void onAudioStopped(AdColonyInterstitial adColonyInterstitial) {}

    public void onClicked(AdColonyInterstitial adColonyInterstitial) {}

    public void onClosed(AdColonyInterstitial adColonyInterstitial) {}

    public void onExpiring(AdColonyInterstitial adColonyInterstitial) {}

    public void onIAPEvent(AdColonyInterstitial adColonyInterstitial, String name, int code) {}

    public void onLeftApplication(AdColonyInterstitial adColonyInterstitial) {}

    public void onOpened(AdColonyInterstitial adColonyInterstitial) {}

    public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {}

    public void onRequestNotFilled(AdColonyZone adColonyZone) {}
}
