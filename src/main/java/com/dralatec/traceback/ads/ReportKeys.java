package com.dralatec.traceback.ads;

/**
 * Keys of the SDK's reports. Their values are among the hidden strings and are not set here.
 * Only the names that the files use.
 */
public final class ReportKeys {
    /**
     * Nothing in this class assigns these fields, so each stays null until set elsewhere. A null
     * key is rejected by JSONObject as a name.
     */
    public static String ADVERTISER_ID_TYPE;
    public static String AD_HASH;
    public static String AD_NETWORK;
    public static String AD_SOURCE;
    public static String AD_TYPE;
    public static String EXTRA_ARG_PREFIX;
    public static String EXTRA_DATA;
    public static String activityCreatedEvent;
    public static String activityDestroyedEvent;
    public static String activityPausedEvent;
    public static String activityResumedEvent;
    public static String activitySaveInstanceStateEvent;
    public static String activityStartedEvent;
    public static String activityStoppedEvent;
    public static String adBufferingEvent;
    public static String adClickedEvent;
    public static String adClosedEvent;
    public static String adCompletedEvent;
    public static String adCountUpdatedEvent;
    public static String adDismissedEvent;
    public static String adDisplayedEvent;
    public static String adExpiredEvent;
    public static String adFailedToLoadEvent;
    public static String adFinishedEvent;
    public static String adImpressedEvent;
    public static String adInvalidatedEvent;
    public static String adLeftApplicationEvent;
    public static String adLoadedEvent;
    public static String adOpenedEvent;
    public static String adPausedEvent;
    public static String adPlayedEvent;
    public static String adReadyEvent;
    public static String adRefreshedEvent;
    public static String adRequestedEvent;
    public static String adResumedEvent;
    public static String adSkippedEvent;
    public static String adStartedEvent;
    public static String adStoppedEvent;
    public static String adTappedEvent;
    public static String adTypeKey;
    public static String adWillShowEvent;
    public static String appReturnedToForegroundEvent;
    public static String appSentToBackgroundEvent;
    public static String configKeysKey;
    public static String configQueryParamsKey;
    public static String configRegexKey;
    /**
     * Names like constantN are used as they stand; only the code that sets them gives their
     * values.
     */
    public static String constant10;
    public static String constant11;
    public static String constant12;
    public static String constant15;
    public static String constant25;
    public static String constant26;
    public static String constant8;
    public static String constant9;
    public static String constant93;
    public static String constant97;
    public static String constant98;
    public static String eventChannel;
    public static String fullSdkVersionKey;
    public static String genericAdEvent;
    public static String impressionEvent;
    public static String resetTimerEvent;
    public static String retryEvent;
    public static String sdkKey;
    public static String sdkVersionKey;
    /** The address the SDK uploads its events to. */
    public static String eventsEndpoint;
    public static String KEY_CREATIVE_TYPE;
    public static String KEY_IDS;
    public static String KEY_URL;
    public static String KEY_URLS;
    public static String KEY_NAME;
    public static String KEY_NAMES;
    public static String KEY_DOMAINS;
    public static String KEY_BUNDLES;
    public static String KEY_PLATFORMS;
    public static String KEY_CATEGORIES;
    public static String META_KEY;
    public static String DESCRIPTION;
    public static String TIMESTAMP;
    public static String EXCLUDED_KEY;
    public static String REPEAT_VISIT;
    public static String ATTACHED;
    public static String TITLE_KEY;
    public static String MESSAGE_KEY;
    public static String TIMESTAMP_KEY;
    public static String TRACKED_CLASS;
    public static String SEARCH_SPEC;
    public static String MATCH_SPEC;
    public static String RUN_ON_MAIN_THREAD;

    /**
     * No instances can be made; all access is through the static fields.
     */
    private ReportKeys() {
    }
}
