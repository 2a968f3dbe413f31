// Stand-in for the Maio SDK's MaioAdsListenerInterface: told when the SDK is ready and how each zone's ad goes.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
    void onInitialized();

    void onChangedCanShow(String zoneId, boolean canShow);

    void onOpenAd(String zoneId);

    void onStartedAd(String zoneId);

    void onClickedAd(String zoneId);

    void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId);

    void onClosedAd(String zoneId);

    void onFailed(FailNotificationReason reason, String zoneId);
}
