// Stand-in for the Maio SDK's MaioAds: starts the SDK's zones and shows their ads, telling its listener.
package jp.maio.sdk.android;

import java.util.HashSet;
import java.util.Set;

public final class MaioAds {
    private static final String SDK_VERSION = "1.0";
    private static final int DURATION_SECONDS = 30;
    private static final Set<String> zones = new HashSet<>();
    private static MaioAdsListenerInterface listener;

    private MaioAds() {
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface adsListener) {
        listener = adsListener;
    }

    /** Starts the media's zones: the listener hears the SDK is ready and each zone can show. */
    public static void init(String mediaId, MaioAdsListenerInterface adsListener, String... zoneIds) {
        listener = adsListener;
        // Zones can show at once here; the SDK reports them only after their ads load.
        listener.onInitialized();
        for (String zoneId : zoneIds) {
            zones.add(zoneId);
            listener.onChangedCanShow(zoneId, true);
        }
    }

    public static boolean canShow(String zoneId) {
        return zones.contains(zoneId);
    }

    /** Plays the zone's ad to its end; the user clicks it and closes it. A zone that cannot show fails. */
    public static void show(String zoneId) {
        if (!zones.remove(zoneId)) {
            listener.onFailed(FailNotificationReason.UNKNOWN, zoneId);
            return;
        }
        listener.onChangedCanShow(zoneId, false);
        listener.onOpenAd(zoneId);
        listener.onStartedAd(zoneId);
        // Always clicked and never skipped here; the SDK reports what the user did.
        listener.onClickedAd(zoneId);
        listener.onFinishedAd(DURATION_SECONDS, false, DURATION_SECONDS, zoneId);
        listener.onClosedAd(zoneId);
    }
}
