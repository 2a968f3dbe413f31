/*
 * Supplies fixed fallback values for debug and ad settings as static methods that take a
 * DebugSettings argument and never read it. Each call therefore returns the same constant whatever
 * settings object is passed, null included. Getters return literal booleans, numbers, strings,
 * null, enum constants or reactive values that finish at once. Setters and saveValue accept a
 * value and keep nothing, so a later getter still returns its constant. No state is shared between
 * methods, and they may be called in any order.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Default values for {@link DebugSettings}. */
public abstract class AdvancedDebugDefaults {

  /**
   * One of the boolean defaults that is true rather than false.
   */
  public static boolean isAutoAdvance(DebugSettings settings) {
    return true;
  }

  /**
   * -1 here is a fixed sentinel, not a slot index. The forced-value getters all use it:
   * getForcedAdSlot, getForcedAdPosition and getForcedAdCount return -1 as an int, and
   * getForcedExpiry and getForcedDelay return -1L as a long.
   */
  public static int getForcedAdSlot(DebugSettings settings) {
    return -1;
  }

  public static boolean isAdsEnabled(DebugSettings settings) {
    return true;
  }

  public static int getForcedAdPosition(DebugSettings settings) {
    return -1;
  }

  public static boolean isDebugEnabled(DebugSettings settings) {
    return false;
  }

  /**
   * Most string getters return an empty, non-null string. Only getCachedToken, getAuthToken and
   * getLastAdId return null, so a caller must null-check those three before using the result.
   */
  public static String getAdUnitId(DebugSettings settings) {
    return "";
  }

  public static boolean isTestMode(DebugSettings settings) {
    return false;
  }

  public static String getAppId(DebugSettings settings) {
    return "";
  }

  public static boolean isMockResponseEnabled(DebugSettings settings) {
    return false;
  }

  public static String getEndpointUrl(DebugSettings settings) {
    return "";
  }

  public static boolean isForceRefresh(DebugSettings settings) {
    return false;
  }

  public static String getDeviceId(DebugSettings settings) {
    return "";
  }

  /**
   * Times, counts and durations such as this one start at zero. The matching setters store
   * nothing, so a value passed to setAdLoadTimeout or setLastRequestTime is never returned here
   * afterward.
   */
  public static long getAdLoadTimeout(DebugSettings settings) {
    return 0L;
  }

  public static boolean isVerboseLogging(DebugSettings settings) {
    return false;
  }

  public static long getLastRequestTime(DebugSettings settings) {
    return 0L;
  }

  /**
   * Returns null rather than the empty string the other identifier getters use.
   */
  public static String getCachedToken(DebugSettings settings) {
    return null;
  }

  public static boolean isStagingEnvironment(DebugSettings settings) {
    return false;
  }

  public static long getLastImpressionTime(DebugSettings settings) {
    return 0L;
  }

  public static int getLaunchCount(DebugSettings settings) {
    return 0;
  }

  public static long getLastClickTime(DebugSettings settings) {
    return 0L;
  }

  public static int getSessionCount(DebugSettings settings) {
    return 0;
  }

  public static String getAuthToken(DebugSettings settings) {
    // Returns null, like getCachedToken, not an empty string.
    return null;
  }

  public static String getUserId(DebugSettings settings) {
    return "";
  }

  public static boolean isOfflineMode(DebugSettings settings) {
    return false;
  }

  public static long getInstallTime(DebugSettings settings) {
    return 0L;
  }

  public static boolean isLimitAdTracking(DebugSettings settings) {
    return false;
  }

  public static String getSessionId(DebugSettings settings) {
    return "";
  }

  public static boolean isGdprApplied(DebugSettings settings) {
    return false;
  }

  public static String getCountryOverride(DebugSettings settings) {
    return "";
  }

  public static boolean isPrefetchEnabled(DebugSettings settings) {
    return true;
  }

  public static String getLocaleOverride(DebugSettings settings) {
    return "";
  }

  /**
   * Observable.just emits TRUE once and then completes, so a subscriber gets a single value and
   * never sees a later change.
   */
  public static Observable<Boolean> getAdsVisible(DebugSettings settings) {
    return Observable.just(Boolean.TRUE);
  }

  /**
   * The fixed enum constant NOT_APPLICABLE, whatever the settings hold.
   */
  public static Applicability getApplicability(DebugSettings settings) {
    return Applicability.NOT_APPLICABLE;
  }

  public static boolean isCacheEnabled(DebugSettings settings) {
    return true;
  }

  public static long getLastSyncTime(DebugSettings settings) {
    return 0L;
  }

  public static boolean isCoppaApplied(DebugSettings settings) {
    return false;
  }

  public static long getLastFetchTime(DebugSettings settings) {
    return 0L;
  }

  public static boolean isMuted(DebugSettings settings) {
    return false;
  }

  public static long getLastInitTime(DebugSettings settings) {
    return 0L;
  }

  public static boolean isDebugOverlayVisible(DebugSettings settings) {
    return false;
  }

  public static String getTestAdId(DebugSettings settings) {
    return "";
  }

  public static boolean isWebViewDebuggingEnabled(DebugSettings settings) {
    return false;
  }

  /**
   * A long of 10, while the related getRetryCount returns an int of 0, so the two are not
   * interchangeable without a conversion.
   */
  public static long getRetryLimit(DebugSettings settings) {
    return 10L;
  }

  public static boolean isForceLandscape(DebugSettings settings) {
    return false;
  }

  public static String getCreativeId(DebugSettings settings) {
    return "";
  }

  public static boolean isForcePortrait(DebugSettings settings) {
    return false;
  }

  public static String getCampaignId(DebugSettings settings) {
    return "";
  }

  public static boolean isEndCardDisabled(DebugSettings settings) {
    return false;
  }

  public static boolean isClickThroughDisabled(DebugSettings settings) {
    return false;
  }

  public static boolean isSkipButtonForced(DebugSettings settings) {
    return false;
  }

  public static String getPlacementId(DebugSettings settings) {
    return "";
  }

  /**
   * Like getAdsVisible, this emits TRUE once and completes immediately.
   */
  public static Observable<Boolean> getAdsAllowed(DebugSettings settings) {
    return Observable.just(Boolean.TRUE);
  }

  /**
   * The value is discarded; getScaleFactor still returns 1.0 after this call.
   */
  public static void setScaleFactor(DebugSettings settings, double value) {}

  public static void setAdLoadTimeout(DebugSettings settings, long value) {}

  public static void setAdUnitId(DebugSettings settings, String value) {}

  public static void setAutoAdvance(DebugSettings settings, boolean value) {}

  public static boolean isTrackingEnabled(DebugSettings settings) {
    return true;
  }

  /**
   * Returns false for every feature, null included, because the feature argument is never read.
   */
  public static boolean isFeatureEnabled(DebugSettings settings, AdFeature feature) {
    return false;
  }

  public static String getAdSlotId(DebugSettings settings) {
    return "";
  }

  public static boolean isBackgroundLoadingEnabled(DebugSettings settings) {
    return false;
  }

  /**
   * Discards the value, so getLastRequestTime keeps returning 0L.
   */
  public static void setLastRequestTime(DebugSettings settings, long value) {}

  public static void setAppId(DebugSettings settings, String value) {}

  public static void setDebugEnabled(DebugSettings settings, boolean value) {}

  public static boolean isInterstitialForced(DebugSettings settings) {
    return false;
  }

  /**
   * TimeUnit.MINUTES.toMillis(5L) works out to 5 × 60 × 1000 = 300000 milliseconds.
   */
  public static long getRefreshIntervalMillis(DebugSettings settings) {
    return TimeUnit.MINUTES.toMillis(5L);
  }

  public static boolean isRewardedForced(DebugSettings settings) {
    return false;
  }

  /**
   * Completable.complete() signals completion at once with no error, and the value is not stored
   * anywhere.
   */
  public static Completable saveValue(DebugSettings settings, String value) {
    return Completable.complete();
  }

  public static void setLastImpressionTime(DebugSettings settings, long value) {}

  public static void setTestMode(DebugSettings settings, boolean value) {}

  public static boolean isImpressionTrackingEnabled(DebugSettings settings) {
    return true;
  }

  public static String getMediationId(DebugSettings settings) {
    return "";
  }

  public static boolean isBannerForced(DebugSettings settings) {
    return false;
  }

  public static void setLastClickTime(DebugSettings settings, long value) {}

  public static void setDeviceId(DebugSettings settings, String value) {}

  public static void setForceRefresh(DebugSettings settings, boolean value) {}

  public static boolean isNoFillSimulated(DebugSettings settings) {
    return false;
  }

  /**
   * An int of 200, while getCacheSize returns a long of 0L; the two getters have different types.
   */
  public static int getMaxCacheSize(DebugSettings settings) {
    return 200;
  }

  public static boolean isTimeoutSimulated(DebugSettings settings) {
    return false;
  }

  /**
   * Returns 10L. getConnectTimeoutSeconds returns 30L and getSessionTimeoutSeconds returns 60L, so
   * this is the smallest of the three.
   */
  public static long getRequestTimeoutSeconds(DebugSettings settings) {
    return 10L;
  }

  public static boolean isSlowNetworkSimulated(DebugSettings settings) {
    return false;
  }

  public static long getSessionTimeoutSeconds(DebugSettings settings) {
    return 60L;
  }

  /**
   * Emits FALSE once and completes, the same shape as getTestModeChanges, so no change is ever
   * delivered after the first value.
   */
  public static Observable<Boolean> getDebugModeChanges(DebugSettings settings) {
    return Observable.just(Boolean.FALSE);
  }

  public static long getConnectTimeoutSeconds(DebugSettings settings) {
    return 30L;
  }

  public static boolean isCrashSimulated(DebugSettings settings) {
    return false;
  }

  public static long getCacheSize(DebugSettings settings) {
    return 0L;
  }

  public static boolean isRetryEnabled(DebugSettings settings) {
    return true;
  }

  public static long getCacheExpiry(DebugSettings settings) {
    return 0L;
  }

  public static boolean isPreloadDisabled(DebugSettings settings) {
    return false;
  }

  public static int getRetryCount(DebugSettings settings) {
    return 0;
  }

  public static boolean isFrequencyCapDisabled(DebugSettings settings) {
    return false;
  }

  /**
   * A neutral factor of 1.0 rather than zero; it is unaffected by setScaleFactor.
   */
  public static double getScaleFactor(DebugSettings settings) {
    return 1.0;
  }

  public static Observable<Boolean> getTestModeChanges(DebugSettings settings) {
    return Observable.just(Boolean.FALSE);
  }

  /**
   * Returns 1L rather than the 0L used by most other long getters here.
   */
  public static long getMinAdInterval(DebugSettings settings) {
    return 1L;
  }

  public static boolean isEncryptionDisabled(DebugSettings settings) {
    return false;
  }

  public static long getRequestDelay(DebugSettings settings) {
    return 0L;
  }

  public static boolean isCompressionDisabled(DebugSettings settings) {
    return false;
  }

  public static String getLastAdId(DebugSettings settings) {
    return null;
  }

  public static boolean isLocationDisabled(DebugSettings settings) {
    return false;
  }

  public static long getResponseDelay(DebugSettings settings) {
    return 0L;
  }

  public static boolean isDeviceIdDisabled(DebugSettings settings) {
    return false;
  }

  public static long getInitDelay(DebugSettings settings) {
    return 0L;
  }

  public static boolean isReinitForced(DebugSettings settings) {
    return false;
  }

  public static int getErrorCount(DebugSettings settings) {
    return 0;
  }

  public static boolean isMetricsLoggingEnabled(DebugSettings settings) {
    return false;
  }

  /**
   * The fixed enum constant DEFAULT.
   */
  public static ConfigMode getConfigMode(DebugSettings settings) {
    return ConfigMode.DEFAULT;
  }

  public static boolean isSoundEnabled(DebugSettings settings) {
    return true;
  }

  public static long getLastErrorTime(DebugSettings settings) {
    return 0L;
  }

  public static boolean isEventLoggingEnabled(DebugSettings settings) {
    return false;
  }

  public static long getLastShowTime(DebugSettings settings) {
    return 0L;
  }

  public static boolean isRequestLoggingEnabled(DebugSettings settings) {
    return false;
  }

  public static long getLastSessionTime(DebugSettings settings) {
    return 0L;
  }

  public static boolean isResponseLoggingEnabled(DebugSettings settings) {
    return false;
  }

  public static long getLastLaunchTime(DebugSettings settings) {
    return 0L;
  }

  public static boolean isCustomEndpointEnabled(DebugSettings settings) {
    return false;
  }

  public static long getLastUpdateTime(DebugSettings settings) {
    return 0L;
  }

  public static boolean isDemoAdsEnabled(DebugSettings settings) {
    return false;
  }

  /**
   * A long form of the -1 sentinel shared with the other forced-value getters.
   */
  public static long getForcedExpiry(DebugSettings settings) {
    return -1L;
  }

  public static boolean isSkippable(DebugSettings settings) {
    return true;
  }

  public static long getForcedDelay(DebugSettings settings) {
    return -1L;
  }

  public static boolean isFirstLaunch(DebugSettings settings) {
    return false;
  }

  /**
   * Ends the -1 sentinel group as an int, matching getForcedAdSlot.
   */
  public static int getForcedAdCount(DebugSettings settings) {
    return -1;
  }
}
