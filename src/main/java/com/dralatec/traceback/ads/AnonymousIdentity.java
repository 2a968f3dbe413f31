/*
 * Supplies an anonymous identifier for a settings object. The constructor first builds a random
 * UUID-based id and only then calls the inherited load with the remote config, so a fallback
 * already exists when settings are read. getAnonymousId prefers the id stored in the settings JSON
 * and returns the generated one otherwise.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONObject;

public final class AnonymousIdentity extends AbstractSettings {

  private static int decodeIndex = 1;
  /**
   * XOR mask that decodeString applies to every output character.
   */
  private static long decodeKey = 5793047703823010090L;
  private static int decodeState = 0;
  // random id used when the settings carry none
  private final String anonymousId;

  public AnonymousIdentity(RemoteConfig config) {
    super();
    // The id is a decoded prefix followed by the UUID text, with every occurrence of a decoded
    // substring removed from it.
    anonymousId = decodeString("").intern() + UUID.randomUUID().toString().replace(decodeString("").intern(), "");
    load(config);
  }

  /**
   * The first input character is the per-string key. Each later character at position i is XORed
   * with i*key and decodeKey, so the output is one character shorter than the input.
   */
  private static String decodeString(String s) {
    char[] chars;
    int prev;
    decodeIndex = (prev = decodeState + 85) % 128;
    if (s == null) {
      chars = null;
    } else {
      decodeIndex = (prev = decodeState + 97) % 128;
      chars = s.toCharArray();
    }
    char key = chars[0];
    long mask = decodeKey;
    char[] out = new char[chars.length - 1];
    int i = 1;
    for (;;) {
      boolean cond = i < chars.length;
      if (!(cond)) {
        String result = new String(out);
        decodeIndex = (prev = decodeState + 33) % 128;
        if (!(prev % 2 == 0)) {
          return result;
        } else {
          // deliberately throws on this path
          Object o = null;
          o.hashCode();
          return result;
        }
      }
      char encoded = chars[i];
      int index = i - 1;
      long weight = i * key;
      // The long XOR result is narrowed to char, so only the low 16 bits of i*key and of decodeKey
      // affect the output.
      out[index] = (char) (encoded ^ weight ^ mask);
      i += 1;
    }
  }

  public final String getAnonymousId() {
    decodeIndex = (decodeState + 13) % 128;
    JSONObject json = getJson();
    // optString returns the default when the key is missing or holds JSON null, so the generated
    // id is used only in those cases.
    String result = json.optString(decodeString("").intern(), anonymousId);

    decodeIndex = (decodeState + 35) % 128;
    return result;
  }
}
