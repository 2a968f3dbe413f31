// Stand-in for the Maio SDK's MaioAdsListenerInterface: a listener the SDK calls from inside; only its type and callbacks are used.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
    void onChangedCanShow(String name, boolean flag);

    void onClickedAd(String name);

    void onClosedAd(String name);

    void onFailed(FailNotificationReason failNotificationReason, String name);

    void onFinishedAd(int code, boolean flag, int code2, String name);

    void onInitialized();

    void onOpenAd(String name);

    void onStartedAd(String name);
}
