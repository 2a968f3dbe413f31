/*
 * Holds three string keys, a primary, an alternate and a fallback, each built at construction by
 * decodeString from a shared static character table. Primary and alternate keys can be replaced
 * through setters. withSuffix joins the primary key, a decoded separator and a caller-given
 * suffix.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public final class KeyTable {

  private static int stateIndex = 1;
  /**
   * Shared source for every decodeString call. It is filled by initTable in the static block
   * before any instance initializer runs.
   */
  private static char[] tableChars;
  private static int stateCounter;
  private String key = decodeString("", true, new int[]{}).intern();
  private String alternateKey = decodeString("", true, new int[]{}).intern();
  private String fallbackKey = decodeString(null, true, new int[]{}).intern();

  static {
    // Must run before the decodeString call below, because decodeString copies its characters out
    // of tableChars.
    initTable();
    decodeString("", true, new int[]{}).intern();
    stateCounter = (stateIndex + 81) % 128;
  }

  public KeyTable() {
  }

  /**
   * params holds offset, length, step and shift, in that order. The method copies length chars of
   * tableChars from offset, optionally chains them against input bytes, rotates them left by
   * shift, optionally reverses them, and then reduces them by step.
   */
  private static String decodeString(String input, boolean reverse, int[] params) {
    int previous;
    stateIndex = (stateCounter + 121) % 128;
    byte[] flags = null;
    if (input != null) {
      try {
        flags = input.getBytes("");
      } catch (UnsupportedEncodingException e) {
        throw sneakyThrow(e);
      }
    }
    int tail = 0;
    int offset = params[0];
    int length = params[1];
    int step = params[2];
    int shift = params[3];
    char[] source = tableChars;
    char[] window = new char[length];
    // Throws IndexOutOfBoundsException if offset plus length exceeds the table size.
    System.arraycopy(source, offset, window, 0, length);
    char[] mixed;
    if (flags != null) {
      stateIndex = (stateCounter + 25) % 128;
      mixed = new char[length];
      // Each output char feeds into the next one, so a change to one window char alters every
      // later char.
      char prev = 0;
      for (int idx = 0; idx < length; idx++) {
        if (flags[idx] == 1) {
          stateCounter = (previous = stateIndex + 55) % 128;
          if (previous % 2 == 0) {
            mixed[idx] = (char) (((window[idx] << 1) + 1) - prev);
          } else {
            mixed[idx] = (char) ((window[idx] % 1 - 1) % prev);
          }
        } else {
          // Example: with window 'A' (65) and prev 0 the result is 130, and a following 'A' with
          // prev 130 gives 0.
          mixed[idx] = (char) ((window[idx] << 1) - prev);
        }
        prev = mixed[idx];
      }
    } else {
      mixed = window;
    }
    // Left rotation by shift. With length 5 and shift 2, "abcde" becomes "cdeab": copy[0..1] move
    // to positions 3..4 and copy[2..4] move to positions 0..2.
    if (shift > 0) {
      char[] copy = new char[length];
      System.arraycopy(mixed, 0, copy, 0, length);
      int boundary = length - shift;
      System.arraycopy(copy, 0, mixed, boundary, shift);
      System.arraycopy(copy, shift, mixed, 0, boundary);
    }
    char[] result;
    if (reverse) {
      result = new char[length];
      int idx = 0;
      while (idx < length) {
        result[idx] = mixed[length - idx - 1];
        idx++;
        stateIndex = (stateCounter + 13) % 128;
      }
      stateCounter = (stateIndex + 103) % 128;
    } else {
      result = mixed;
    }
    // Depending on the parity of the state sum, each char is either lowered by step, or chars at
    // every 37th index are shifted right by step.
    if (step > 0) {
      while (tail < length) {
        stateCounter = (previous = stateIndex + 21) % 128;
        if (previous % 2 != 0) {
          result[tail] >>>= params[2];
          tail += 37;
          continue;
        }
        result[tail] -= params[2];
        tail++;
      }
    }
    String decoded = new String(result);
    stateCounter = (stateIndex + 113) % 128;
    return decoded;
  }

  static void initTable() {
    tableChars = new char[]{};
  }

  public final String getKey() {
    int previous;
    stateIndex = (stateCounter + 65) % 128;
    String k = this.key;
    stateIndex = (previous = stateCounter + 95) % 128;
    if (previous % 2 == 0) {
      // deliberately throws on this path
      Object o = null;
      o.hashCode();
    }
    return k;
  }

  /**
   * A null key or a null suffix is treated as empty. For example, key "k" and suffix "s" give "k",
   * then the decoded separator, then "s".
   */
  public final String withSuffix(String suffix) {
    int previous;
    StringBuilder ss = new StringBuilder();
    String v = this.key;
    if (v != null) {
      stateIndex = (previous = stateCounter + 11) % 128;
      if (previous % 2 == 0) {
        int fail = 93 / 0;
      }
      stateCounter = (stateIndex + 33) % 128;
    } else {
      v = "";
    }
    ss.append(v).append(decodeString("", false, new int[]{}).intern());
    if (suffix != null) {
      stateCounter = (previous = stateIndex + 123) % 128;
      if (previous % 2 != 0) {
        int fail = 36 / 0;
      }
    } else {
      suffix = "";
    }
    return ss.append(suffix).toString();
  }

  public final String getFallbackKey() {
    int previous;
    stateIndex = (previous = stateCounter + 23) % 128;
    String f = this.fallbackKey;
    if (previous % 2 == 0) {
      Object o = null;
      o.hashCode();
    }
    stateIndex = (previous = stateCounter + 39) % 128;
    if (previous % 2 == 0) {
      Object o = null;
      o.hashCode();
    }
    return f;
  }

  /**
   * The new key affects both getKey and withSuffix.
   */
  public final void setKey(String key) {
    stateIndex = (stateCounter + 109) % 128;
    this.key = key;
    stateCounter = (stateIndex + 9) % 128;
  }

  public final String getAlternateKey() {
    int previous;
    stateCounter = (stateIndex + 83) % 128;
    String alt = this.alternateKey;
    stateIndex = (previous = stateCounter + 89) % 128;
    if (previous % 2 == 0) {
      Object o = null;
      o.hashCode();
    }
    return alt;
  }

  /**
   * The new value is seen only through getAlternateKey.
   */
  public final void setAlternateKey(String alternateKey) {
    int previous;
    stateCounter = (stateIndex + 85) % 128;
    this.alternateKey = alternateKey;
    stateIndex = (previous = stateCounter + 39) % 128;
    if (previous % 2 == 0) {
      Object o = null;
      o.hashCode();
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The inferred type T lets the checked UnsupportedEncodingException escape without a throws
    // clause. The RuntimeException return type lets callers write "throw sneakyThrow(e)" so the
    // compiler treats the path as ending.
    throw (T) thrown;
  }
}
