/*
 * Captures a referrer string from an incoming intent, keeps it in shared preferences and later
 * reports it. handleIntent stores the intent extra only while nothing is stored, so the first
 * referrer received is the one kept. initialize reads the stored value and posts a
 * ReferrerReportTask to the main thread. That task calls parseReferrer and then clearReferrer.
 * storeReferrer, hasStoredReferrer and initialize all build the preference key with identical
 * decodeString arguments, so they all read and write the same entry.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class ReferrerHandler implements Initializer {
  static int counter;
  private static int seed;
  private static boolean hasStoredFlag;
  private static boolean enabledFlag;
  private static char[] keyChars;

  static {
    counter = 1;
    seed = 77;
    hasStoredFlag = true;
    enabledFlag = true;
    keyChars = new char[]{};
  }

  static int tempState;

  /**
   * Writing null through putString removes the entry, so hasStoredReferrer then returns false and
   * the next intent can store a fresh referrer.
   */
  static void clearReferrer(Context context) {
    counter = (tempState + 13) % 128;
    if ((tempState + 13) % 2 != 0) {
      storeReferrer(context, null);
    } else {
      storeReferrer(context, null);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Returns a new map of pairs parsed from the referrer, which must be non-null. Both delimiters
   * go to String.split, so they are treated as regular expressions and trailing empty parts are
   * dropped.
   */
  static Map<String, String> parseParams(String referrerString) {
    Map<String,String> params = new HashMap<String, String>();

    String paramsDelimiter = decodeString(127, null, null, "").intern();
    String[] paramsStrings = referrerString.split(paramsDelimiter);
    int length = paramsStrings.length;
    for (int i = 0; i < length; i++) {
      tempState = (counter + 73) % 128;
      String paramKV = paramsStrings[i];
      try {
        String keyDelimiter = decodeString(127, null, null, "").intern();
        String[] keyValue = paramKV.split(keyDelimiter);
        // A pair with no value part throws here, and the catch below logs it with the pair text
        // and moves on to the next pair. A repeated key keeps its last value, and text after a
        // second delimiter inside a pair is discarded.
        params.put(keyValue[0], keyValue[1]);
      } catch (Exception e) {
        TracebackLogger.error(decodeString(127, null, null, "").intern(),
                decodeString(127, null, null, "").intern() + paramKV, e);
      }
    }
    counter = (tempState + 87) % 128;
    if ((tempState + 87) % 2 != 0) {
      return params;
    }
    try {
      int i = 80 / 0;
      return params;
    } catch (Throwable e) {
      throw e;
    }
  }

  /** Builds a string from the key table, read from the end of the given input. */
  private static String decodeString(int i, int[] is, String s, String s1) {
    try {
      byte[] bs = null;
      if (s1 != null) {
        tempState = (counter + 9) % 128;
        bs = s1.getBytes("");
      }
      char[] cs = null;
      if (s != null) {
        cs = s.toCharArray();
        tempState = (counter + 33) % 128;
      }
      char[] cs2 = keyChars;
      int j = seed;
      // The static initializer sets hasStoredFlag, so this path over the bytes of s1 is the one
      // taken. The char and int paths below are reached only if the flags are cleared.
      if (hasStoredFlag) {
        int l = bs.length;
        char[] arrc = new char[l];
        int j2 = 0;
        while (j2 < l) {
          counter = (tempState + 107) % 128;
          if ((tempState + 107) % 2 != 0) {
            arrc[j2] = (char) (cs2[bs[l - 1 - j2] + i] - j);
            j2++;
            continue;
          }
          arrc[j2] = (char) (cs2[bs[l / 0 >>> j2] / i] * j);
          j2 += 49;
        }
        return new String(arrc);
      }
      if (enabledFlag) {
        tempState = (counter + 113) % 128;
        int j2 = (counter + 113) % 2 != 0 ? 1 : 0;
        int l = cs.length;
        char[] arrc = new char[l];
        for (; j2 < l; j2++) {
          arrc[j2] = (char) (cs2[cs[l - 1 - j2] - i] - j);
        }
        return new String(arrc);
      }
      int l = is.length;
      char[] arrc = new char[l];
      for (int j2 = 0; j2 < l; j2++) {
        arrc[j2] = (char) (cs2[is[l - 1 - j2] - i] - j);
      }
      return new String(arrc);
    } catch (Throwable t) {
      // Passes the Throwable on unchanged, including checked ones such as an encoding failure from
      // getBytes, without a throws clause.
      throw expand(t);
    }
  }

  /**
   * Leaves preferences untouched for a null intent, an already stored referrer or a missing extra.
   * Any Throwable, including one from reading preferences, is logged twice and swallowed, so
   * callers never see a failure from this method.
   */
  public static void handleIntent(Context context, Intent intent) {
    counter = (tempState + 111) % 128;
    try {
      if ((tempState + 111) % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      if (intent != null) {
        if (ReferrerHandler.hasStoredReferrer(context)) {
          return;
        }

        String referrer = intent.getStringExtra(decodeString(127, null, null, "").intern());
        if (referrer != null) {
          ReferrerHandler.storeReferrer(context, referrer);
        }
      }
    } catch (Throwable t) {
      TracebackLogger.logError(decodeString(127, null, null, "").intern(),
              decodeString(127, null, null, "").intern());
      TracebackLogger.error(decodeString(127, null, null, "").intern(),
              decodeString(127, null, null, "").intern(), t);
      return;
    }
    counter = (tempState + 19) % 128;
  }

  /**
   * True whenever any non-null string is stored under the referrer key. A stored empty string
   * counts as present.
   */
  private static boolean hasStoredReferrer(Context context) {
    SharedPreferences sharedPreferences =
            Prefs.getPreferences(context);
    if (sharedPreferences.getString
            (decodeString(127, null, null, "").intern(), null) != null) {
      counter = (tempState + 91) % 128;
      counter = (tempState + 49) % 128;
      return true;
    }
    counter = (tempState + 49) % 128;
    if ((tempState + 49) % 2 != 0) {
      return false;
    }
    try {
      int length = ((Object[]) null).length;
      return false;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Thin wrapper over parseParams, used by ReferrerReportTask before it sends its report.
   */
  static Map parseReferrer(String referrer) {
    counter = (tempState + 73) % 128;
    Map<String, String> map;
    if ((tempState + 73) % 2 != 0) {
      map = parseParams(referrer);
    } else {
      map = parseParams(referrer);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    return map;
  }

  /**
   * apply() updates the in-memory preferences at once and writes to disk asynchronously. A
   * hasStoredReferrer call made right afterwards therefore already sees the new value.
   */
  static void storeReferrer(Context context, String referrer) {
    tempState = (counter + 39) % 128;
    SharedPreferences sharedPreferences =
            Prefs.getPreferences(context);
    sharedPreferences.edit().putString(decodeString(127, null, null, "").intern(), referrer).apply();
    tempState = (counter + 43) % 128;
  }

  /**
   * Reads the stored referrer now, possibly null, and reports it later on the main thread. The
   * posted task skips a null referrer, so initializing with nothing stored sends no report.
   */
  @Override
  public final void initialize(final Context context, final ReportSender listener) {
    SharedPreferences sharedPreferences =
            Prefs.getPreferences(context);
    final String referrer = sharedPreferences.getString
            (decodeString(127, null, null, "").intern(),
                    null);

    Dispatcher.postToMainThread(new ReferrerReportTask(referrer, listener, context));
    tempState = (counter + 99) % 128;
  }

  /**
   * The cast to T is unchecked under erasure, so a checked Throwable propagates without being
   * wrapped. The declared RuntimeException return type lets callers write throw expand(t).
   */
  private static <T extends Throwable> RuntimeException expand(Throwable t) throws T {
    throw (T)t;
  }
}
