// Stand-in for the MoPub SDK's MoPub: starts the SDK and loads and shows rewarded videos by ad unit, telling the rewarded video listener.
package com.mopub.common;

import java.util.HashSet;
import java.util.Set;

public final class MoPub {
    /** The error code of a load before the SDK started, or of a show before a load. */
    public static final int ERROR_NO_FILL = 1;
    private static final String SDK_VERSION = "1.0";

    private static final Set<String> loadedRewardedVideos = new HashSet<>();
    private static boolean initialized;
    private static RewardedVideoListener rewardedVideoListener;

    private MoPub() {
    }

    public static void initializeSdk() {
        initialized = true;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static boolean isSdkInitialized() {
        return initialized;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadRewardedVideo(String adUnitId) {
        if (!initialized) {
            rewardedVideoListener.onRewardedVideoLoadFailure(adUnitId, ERROR_NO_FILL);
            return;
        }
        loadedRewardedVideos.add(adUnitId);
        rewardedVideoListener.onRewardedVideoLoadSuccess(adUnitId);
    }

    /** Plays the loaded video; the user clicks it, watches it to the end, is rewarded and closes it. */
    public static void showRewardedVideo(String adUnitId) {
        if (!loadedRewardedVideos.remove(adUnitId)) {
            rewardedVideoListener.onRewardedVideoPlaybackError(adUnitId, ERROR_NO_FILL);
            return;
        }
        // Unlike MoPub, start through close fire at once, with nothing played and no user.
        rewardedVideoListener.onRewardedVideoStarted(adUnitId);
        rewardedVideoListener.onRewardedVideoClicked(adUnitId);
        rewardedVideoListener.onRewardedVideoCompleted(adUnitId);
        rewardedVideoListener.onRewardedVideoClosed(adUnitId);
    }

    public interface RewardedVideoListener {
        void onRewardedVideoLoadSuccess(String adUnitId);

        void onRewardedVideoLoadFailure(String adUnitId, int errorCode);

        void onRewardedVideoStarted(String adUnitId);

        void onRewardedVideoPlaybackError(String adUnitId, int errorCode);

        void onRewardedVideoClicked(String adUnitId);

        void onRewardedVideoCompleted(String adUnitId);

        void onRewardedVideoClosed(String adUnitId);
    }
}
