package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Interns strings and then uses references to extend java's string intern functionality.
 */
public final class Strings {

  private static Map<String, String> pool = new HashMap<>();

  /**
   * Interns the given string. Subsequent calls to this method with an equivalent string will
   * return the same string reference.
   *
   * @param s string to ge interned.
   * @return the interned string reference
   */
  public static String intern(String s) {
    String interned = pool.get(s);
    if (interned == null) {
      pool.put(s, s);
    } else {
      s = interned;
    }
    return s;
  }

}
