package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

/**
 * Stores the expected value and its timestamp unless the fetched value already equals it.
 */
final class AnalyticsManager$5 implements KeevaStore.Callback {
  private static int stateA;
  private static int stateB;
  private static char[] keyChars;
  private static long keyLong;

  static {
    stateA = 0;
    stateB = 1;
    keyChars = new char[]{};
    keyLong = -7644960955402926267L;
  }

  private AnalyticsManager owner;
  private String expected;
  private String prefix;
  private Map params;
  private String tag;

  AnalyticsManager$5(AnalyticsManager owner, String expected,
                     String prefix, Map params, String tag) {
    this.owner = owner;
    this.expected = expected;
    this.prefix = prefix;
    this.params = params;
    this.tag = tag;
  }

  private static String decodeChars(char c, int i, int i1) {
    stateB = (stateA + 115) % 128;
    char[] cs = new char[i];
    for (int i2 = 0; i2 < i; i2++) {
      stateB = (stateA + 69) % 128;
      cs[i2] = (char) (keyChars[i1 + i2] ^ (i2 * keyLong) ^ c);
    }
    return new String(cs);
  }

  @Override
  public final void onResult(String val) {
    stateA = (stateB + 87) % 128;
    boolean empty = TextUtils.isEmpty(val);
    if ((stateB + 87) % 2 != 0) {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    if (!empty) {
      stateA = (stateB + 107) % 128;
      if (val.equals(expected)) {
        return;
      }
    }

    owner.store.putNonEncryptedAsync(decodeChars('\u0000', 14, 0).intern() + prefix, expected);
    owner.referenceStore.putWithTimestamp(decodeChars('\u7ec0', 9, 14).intern(),
            AnalyticsManager.getDateFromReferrer(prefix, params, tag));
  }
}
