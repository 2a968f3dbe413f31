/*
 * Sends a single report through the listener, built from a decoded event name, the captured
 * parameter map and extras read from the context, and then notifies the owner that reporting
 * happened.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AppsFlyerTracker$3 extends SafeRunnable {
  private static int stateA;
  private static int stateB;
  private static long key;

  static {
    stateA = 1;
    stateB = 0;
    key = -3622100682401641429L;
  }

  private AppsFlyerTracker owner;
  private ReportSender listener;
  private Map params;
  private Context context;

  AppsFlyerTracker$3(AppsFlyerTracker owner, ReportSender listener, Map params, Context context) {
    this.owner = owner;
    this.listener = listener;
    this.params = params;
    this.context = context;
  }

  /**
   * The first char acts as a per-position multiplier: each later char at index i is XORed with i
   * times that char and with key, and the (char) cast keeps only the low 16 bits. The output is
   * one char shorter than the input.
   */
  private static String decodeString(String s) {
    char[] cs = null;
    if (s != null) {
      stateA = (stateB + 63) % 128;
      cs = s.toCharArray();
      stateB = (stateA + 123) % 128;
    }
    char c = cs[0];
    int length = cs.length - 1;
    char[] cs2 = new char[length];
    for (int i = 1; (i < cs.length ? 1 : 0) != 0; i++) {
      cs2[i - 1] = (char) (cs[i] ^ (i * c) ^ key);
    }
    return new String(cs2);
  }

  @Override
  public final void safeRun() throws Exception {
    stateB = (stateA + 69) % 128;
    if ((stateA + 69) % 2 != 0) {
      listener.send(decodeString("").intern(),
              params,
              AppsFlyerTracker.getReportExtras(context));
      // onReported runs only after send returns, so a send that throws leaves the owner
      // unnotified.
      owner.onReported();
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      listener.send(decodeString("").intern(),
              params,
              AppsFlyerTracker.getReportExtras(context));
      owner.onReported();
    }
  }
}
