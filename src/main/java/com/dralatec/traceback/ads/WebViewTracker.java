/*
 * Tracks the WebView-hosting activity of one configured class and records a visit when that
 * activity resumes. A JSON object feeds Config, and loadConfig resolves the class and registers
 * the tracker for activity lifecycle callbacks. Each callback first filters by isTrackedActivity,
 * forwards to the listener set by setListener, and then updates shared flags. These flags decide
 * whether trackActivity sends a first visit through the base tracker or a repeat-visit event.
 * mPendingActivity is written to the saved-state Bundle so that it survives the activity being
 * recreated.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolves and tracks interactions with {@link WebView}s.
 */
public final class WebViewTracker extends BaseTracker implements ActivityCallbacks {
  /**
   * Parsed tracker settings; each JSON key name is rebuilt by decode from a slice of keyChars
   * before lookup.
   */
  public final class Config extends BaseConfig {
    private static char[] keyChars = {};
    /**
     * Multiplied by the character index in decode, so each position in a slice is XORed with a
     * different value.
     */
    private static long keyCharsMask = 1547997735733186181L;
    private String className;
    private String label;
    private int maxDepth;
    private boolean safe;
    /**
     * The constructor always overwrites this; it picks how every lifecycle callback is dispatched.
     */
    private boolean enabled = false;

    public Config(JSONObject config) {
      super();
      className = config.optString(decode(0, '\0', 14).intern());
      label = config.optString(decode(14, '\0', 22).intern());
      // Falls back to -1 when the key is absent; the value is passed as the depth limit when
      // collecting WebViews.
      maxDepth = config.optInt(decode(36, '\u0cee', 9).intern(), -1);
      safe = config.optBoolean(decode(45, '\0', 17).intern());
      enabled = config.optBoolean(decode(62, '\u9ea3', 19).intern());
      setClassName(config.optString(decode(81, '\0', 10).intern()));
      // An empty or missing value gives null; otherwise the string is split on a one-character
      // pattern, so a value holding two names separated by it becomes a two-element list.
      setExcludedActivities(
          TextUtils.isEmpty(config.optString(decode(91, '\ua858', 9).intern())) ? null
              : Arrays.asList(config.optString(decode(91, '\ua858', 9).intern())
                  .split(decode(100, '\0', 1).intern())));
      setTrackingEnabled(config.optBoolean(decode(101, '\0', 14).intern()));
      // Unlike the other flags, this defaults to true when the key is absent.
      setRecordOnResume(config.optBoolean(decode(115, '\0', 13).intern(), true));
      setLogEnabled(config.optBoolean(decode(128, '\ueb9d', 27).intern()));
      // Reads the same key as the class-name setting at offset 81, so a non-empty class name alone
      // enables the config; either of the two flags can also enable it.
      setEnabled(!TextUtils.isEmpty(config.optString(decode(81, '\0', 10).intern()))
          || config.optBoolean(decode(155, '\ud0a2', 16).intern())
          || config.optBoolean(decode(171, '\u43e0', 18).intern()));
      setDebugMode(config.optBoolean(decode(155, '\ud0a2', 16).intern()));
      setCaptureScreenshots(config.optBoolean(decode(189, '\0', 19).intern()));
      setTrackOnce(config.optBoolean(decode(208, '\u4cac', 17).intern()));
      setAutoStart(config.optBoolean(decode(225, '\u082b', 9).intern()));
    }

    // XOR-decodes a slice of the shared key table.
    private static String decode(int offset, char mask, int length) {
      char[] chars = new char[length];
      for (int i = 0; i < length; i++) {
        // The XOR result is a long and is narrowed to char, so only its low 16 bits are kept.
        chars[i] = (char) (keyChars[offset + i] ^ i * keyCharsMask ^ mask);
      }
      return new String(chars);
    }
  }

  /**
   * Bundle key under which mPendingActivity is saved in onActivitySaveInstanceState and restored
   * in onActivityCreated.
   */
  private static final String PENDING_STATE_KEY;

  /**
   * Set on resume; on create it is set only when a restored state was pending. It gates the resets
   * in the stop and destroy callbacks.
   */
  private boolean mResumed = false;
  /**
   * True after state was saved and false after resume, so a stop that follows a save skips the
   * reset.
   */
  private boolean mStopped = false;
  /**
   * Set whenever state is restored, letting the next resume track even though a visit is pending;
   * the resume then clears it.
   */
  private boolean mVisible = false;
  /**
   * True once a first visit has been sent, so later tracking calls become repeat-visit events.
   */
  private boolean mPendingActivity = false;
  private Config mConfig;
  private Class mClass;
  private ActivityCallbacks mListener;

  WebViewTracker(JSONObject config) {
    loadConfig(config);
  }

  @Override
  final WebViewState createState() {
    return new WebViewResolver();
  }

  @Override
  final EntryWriter<WebView, Activity> asMapper() {
    return this;
  }

  @Override
  final void onAttach(Object target) {
    // The target must be an Activity or the cast throws; clearing the flag makes the next
    // trackActivity a first visit.
    super.onAttach((Activity) target);
    mPendingActivity = false;
  }

  @Override
  final void injectScripts(Object target, List mappers) {
    // Hands the mappers list to ViewUtils together with the configured depth limit and label.
    ViewUtils.collectViewsInActivity((Activity) target, WebView.class,
        mConfig.maxDepth, mConfig.label, false, false, null, mappers);
  }

  @Override
  final void trackTarget(Object target, String label) {
    // Routes through trackActivity so the first-visit and repeat-visit logic applies.
    trackActivity((Activity) target, label);
  }

  @Override
  final View findContentView(Object ref) {
    // android.R.id.content is the root view that holds the activity's own layout.
    return ((Activity) ref).findViewById(android.R.id.content);
  }

  final void resetTracking(Activity activity) {
    super.onAttach(activity);
    mPendingActivity = false;
  }

  /**
   * The first call sets the flag and delegates to the base trackTarget. Each later call before a
   * reset sends an event with REPEAT_VISIT true, so two resumes give one visit and then one repeat
   * event.
   */
  final void trackActivity(Activity activity, String label) {
    if (!mPendingActivity) {
      mPendingActivity = true;
      super.trackTarget(activity, label);
      return;
    }
    JSONObject event = new JSONObject();
    try {
      event.put(ReportKeys.REPEAT_VISIT, true);
    } catch (JSONException e) {
      // The event is still sent after logging, even if the put failed.
      TracebackLogger.errorMessage(decode("").intern(), decode("").intern() + e.getLocalizedMessage());
    }
    super.sendEvent(event, activity, label);
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    SafeRunnable runnable = new SafeRunnable() {
      @Override
      public void safeRun() {
        // Every callback starts with this filter, so untracked activities never reach the listener
        // or change the flags.
        if (!isTrackedActivity(activity)) {
          return;
        }

        mListener.onActivityCreated(activity, savedInstanceState);

        mResumed = false;
        // On recreation a pending visit counts as already resumed, and mVisible lets the next
        // resume record it again.
        if (savedInstanceState != null) {
          mPendingActivity = savedInstanceState.getBoolean(PENDING_STATE_KEY);
          if (mPendingActivity) {
            mResumed = true;
          }
          mVisible = true;
        } else {
          mPendingActivity = false;
        }
      }
    };
    // The same choice is made in every callback: when the config is enabled the runnable goes
    // through postToMainThread, otherwise through runOnMainThread.
    if (mConfig.enabled) {
      Dispatcher.postToMainThread(runnable);
    } else {
      Dispatcher.runOnMainThread(runnable);
    }
  }

  @Override
  public final void onActivityStarted(final Activity activity) {
    SafeRunnable runnable = new SafeRunnable() {
      @Override
      public void safeRun() {
        if (!isTrackedActivity(activity)) {
          return;
        }

        mListener.onActivityStarted(activity);
      }
    };
    if (mConfig.enabled) {
      Dispatcher.postToMainThread(runnable);
    } else {
      Dispatcher.runOnMainThread(runnable);
    }
  }

  @Override
  public final void onActivityResumed(final Activity activity) {
    SafeRunnable runnable = new SafeRunnable() {
      @Override
      public void safeRun() {
        if (!isTrackedActivity(activity)) {
          return;
        }

        mListener.onActivityResumed(activity);

        mStopped = false;
        mResumed = true;

        // Trace: a fresh create leaves pending false, so the first resume tracks and sets it, and
        // a second resume is skipped. After a restore with pending true, mVisible is true, so one
        // repeat event is sent. The label is the hash in hex, so 255 gives "ff".
        if ((!mPendingActivity || mVisible) && !activity.isFinishing()) {
          trackActivity(activity, Integer.toHexString(activity.hashCode()));
        }
        mVisible = false;
      }
    };
    if (mConfig.enabled) {
      Dispatcher.postToMainThread(runnable);
    } else {
      Dispatcher.runOnMainThread(runnable);
    }
  }

  @Override
  public final void onActivityPaused(final Activity activity) {
    SafeRunnable runnable = new SafeRunnable() {
      @Override
      public void safeRun() {
        if (!isTrackedActivity(activity)) {
          return;
        }

        mListener.onActivityPaused(activity);
      }
    };
    if (mConfig.enabled) {
      Dispatcher.postToMainThread(runnable);
    } else {
      Dispatcher.runOnMainThread(runnable);
    }
  }

  @Override
  public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
    SafeRunnable runnable = new SafeRunnable() {
      @Override
      public void safeRun() {
        if (!isTrackedActivity(activity)) {
          return;
        }

        mListener.onActivitySaveInstanceState(activity, outState);

        if (outState != null) {
          // Persists the flag so a recreated activity resumes in the same first-visit or repeat
          // state.
          outState.putBoolean(PENDING_STATE_KEY, mPendingActivity);
        }
        mStopped = true;
      }
    };
    if (mConfig.enabled) {
      Dispatcher.postToMainThread(runnable);
    } else {
      Dispatcher.runOnMainThread(runnable);
    }
  }

  @Override
  public final void onActivityStopped(final Activity activity) {
    SafeRunnable runnable = new SafeRunnable() {
      @Override
      public void safeRun() {
        if (!isTrackedActivity(activity)) {
          return;
        }

        mListener.onActivityStopped(activity);

        // A finishing activity that was resumed and stopped without a state save since then has
        // its tracking reset.
        if (mResumed && !mStopped && activity.isFinishing()) {
          resetTracking(activity);
        }
      }
    };
    if (mConfig.enabled) {
      Dispatcher.postToMainThread(runnable);
    } else {
      Dispatcher.runOnMainThread(runnable);
    }
  }

  @Override
  public final void onActivityDestroyed(final Activity activity) {
    SafeRunnable runnable = new SafeRunnable() {
      @Override
      public void safeRun() {
        if (!isTrackedActivity(activity)) {
          return;
        }

        mListener.onActivityDestroyed(activity);

        // A finishing activity with a visit already recorded also resets its tracking when
        // destroyed.
        if (mResumed && mPendingActivity && activity.isFinishing()) {
          resetTracking(activity);
        }
      }
    };
    if (mConfig.enabled) {
      Dispatcher.postToMainThread(runnable);
    } else {
      Dispatcher.runOnMainThread(runnable);
    }
  }

  @Override
  public final void onAppReturnedToForeground(final Activity activity) {
    SafeRunnable runnable = new SafeRunnable() {
      @Override
      public void safeRun() {
        if (!isTrackedActivity(activity)) {
          return;
        }

        mListener.onAppReturnedToForeground(activity);
      }
    };
    if (mConfig.enabled) {
      Dispatcher.postToMainThread(runnable);
    } else {
      Dispatcher.runOnMainThread(runnable);
    }
  }

  @Override
  public final void onAppSentToBackground(final Activity activity) {
    SafeRunnable runnable = new SafeRunnable() {
      @Override
      public void safeRun() {
        if (!isTrackedActivity(activity)) {
          return;
        }

        mListener.onAppSentToBackground(activity);
      }
    };
    if (mConfig.enabled) {
      Dispatcher.postToMainThread(runnable);
    } else {
      Dispatcher.runOnMainThread(runnable);
    }
  }

  public final void setListener(ActivityCallbacks listener) {
    mListener = listener;
  }

  private boolean isTrackedActivity(Activity activity) {
    final Class currentClass = activity.getClass();
    if (mClass != null) {
      // With the safe flag off, subclasses of the configured class match too; with it on, only the
      // exact class matches. If no class was resolved, nothing matches.
      if (!mConfig.safe) {
        return mClass.isAssignableFrom(currentClass);
      }
      return mClass.equals(currentClass);
    }
    return false;
  }

  final void loadConfig(JSONObject config) {
    Config cfg = new Config(config);
    // The base class receives the config before the class lookup, so it is set even when the
    // lookup fails.
    setConfig(cfg);
    mConfig = cfg;

    try {
      // On ClassNotFoundException the method logs and returns before registering, so no lifecycle
      // callbacks arrive.
      mClass = Class.forName(mConfig.className);
      ActivityTracker.getInstance().addListener(this);
    } catch (ClassNotFoundException e) {
      TracebackLogger.errorMessage(decode("").intern(), decode("").intern()
          + mConfig.className + decode("").intern() + e.getLocalizedMessage());
      return;
    }
  }

  /**
   * Removes this tracker from listening on any {@link Activity} in the application.
   */
  public final void destroy() {
    // Clears the target and listener and unregisters from ActivityTracker.
    setTarget(null);
    mListener = null;
    ActivityTracker.getInstance().removeListener(this);
  }

  static void initKey() {
    // Must run before any decode(String) call; the static block calls it before decoding
    // PENDING_STATE_KEY.
    keyMask = 88866019971165090L;
  }

  static {
    initKey();
    PENDING_STATE_KEY = decode("").intern();
  }

  // XOR-decodes a string whose first char is the per-string key.
  private static String decode(String encoded) {
    // The first character is the key. Each later character at position i is XORed with i times
    // that key and with keyMask, then narrowed to char, so the result is one character shorter
    // than the input.
    char[] chars = encoded.toCharArray();
    char key = chars[0];
    char[] data = new char[chars.length - 1];
    for (int i = 1; i < chars.length; i++) {
      data[i - 1] = (char) (chars[i] ^ (i * key) ^ keyMask);
    }
    return new String(data);
  }

  /**
   * This field has no initializer, so the value initKey assigns in the earlier static block is
   * kept; an initializer here would run after that block and overwrite it.
   */
  private static long keyMask;
}
