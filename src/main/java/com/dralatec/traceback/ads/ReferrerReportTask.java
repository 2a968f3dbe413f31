/*
 * Runs on the main thread after ReferrerHandler.initialize posts it with the referrer read from
 * preferences. A null referrer makes the run a no-op. Otherwise a single send is followed by
 * clearReferrer, so the next initialize finds nothing to report.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a stored referrer together with its parsed parameters and then clears it.
 */
final class ReferrerReportTask extends SafeRunnable {
  private static boolean flagA;
  private static boolean flagB;
  private static int stateA;
  private static int stateB;
  private static int shift;
  private static char[] charTable;

  static {
    stateA = 0;
    stateB = 1;
    shift = 18;
    flagA = true;
    flagB = true;
    charTable = new char[]{};
  }

  private String referrer;
  private ReportSender listener;
  private Context context;

  ReferrerReportTask(String referrer, ReportSender listener, Context context) {
    this.referrer = referrer;
    this.listener = listener;
    this.context = context;
  }

  /**
   * Builds the output back to front: output position k comes from input element length-1-k, looked
   * up in charTable at an offset of i and lowered by shift. The static initializer sets flagB, so
   * the byte path over s1 is the one used.
   */
  private static String decodeString(int i, int[] inArray, String s, String s1) {
    try {
      byte[] bytes = null;
      if (s1 != null) {
        stateB = (stateA + 99) % 128;
        if ((stateA + 99) % 2 == 0) {
          bytes = s1.getBytes("ISO-8859-1");
          try {
            int i3 = 11 / 0;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          bytes = s1.getBytes("ISO-8859-1");
        }
      }
      char[] chars = s != null ? s.toCharArray() : null;
      char[] chars2 = charTable;
      int i2 = shift;
      String returnStr;
      if (flagB) {
        stateB = (stateA + 65) % 128;
        int length = bytes.length;
        char[] result = new char[length];
        stateA = (stateB + 17) % 128;
        for (int i3 = 0; i3 < length; i3++) {
          int character = bytes[length - 1 - i3];
          result[i3] = (char) (chars2[character + i] - i2);
        }
        returnStr = new String(result);
      } else if (flagA) {
        int length = chars.length;
        char[] result = new char[length];
        for (int i4 = 0; i4 < length; i4++) {
          int character = chars[length - 1 - i4];
          result[i4] = (char) (chars2[character - i] - i2);
        }
        returnStr = new String(result);
      } else {
        int length = inArray.length;
        char[] result = new char[length];
        for (int i5 = 0; i5 < length; i5++) {
          stateA = (stateB + 69) % 128;
          int character = inArray[length - 1 - i5];
          result[i5] = (char) (chars2[character - i] - i2);
        }
        returnStr = new String(result);
      }
      return returnStr;
    } catch (Throwable t) {
      // Rethrows the caught Throwable unchanged through expand, so a checked exception such as an
      // unsupported encoding surfaces without being declared.
      throw expand(t);
    }
  }

  @Override
  public final void safeRun() {
    stateB = (stateA + 95) % 128;
    if (referrer != null) {
      Map additionalParams = new HashMap();
      additionalParams.put(decodeString(127, null, null, "").intern(),
              referrer);
      Map referrerKeyValues = ReferrerHandler.parseReferrer(referrer);
      // putAll runs after the raw referrer is added, so a parsed key equal to that entry's key
      // replaces the raw value.
      additionalParams.putAll(referrerKeyValues);

      String trackerKey = decodeString(127, null, null, "").intern();
      listener.send(trackerKey, additionalParams, null);
      // The referrer is cleared only after send returns. If send throws, it stays stored and is
      // reported again on the next initialize.
      ReferrerHandler.clearReferrer(context);
      stateB = (stateA + 103) % 128;
    }
  }

  private static <T extends Throwable> RuntimeException expand(Throwable t) throws T {
    throw (T)t;
  }
}
