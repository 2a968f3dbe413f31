/*
 * Represents an object literal whose keys map to value expressions. Evaluating it resolves each
 * value in the given scope and context and puts the results into a new JSONObject. toString lists
 * key and value text with decoded separators. Equality and hashing depend only on the entry map.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectLiteral extends Expression {

  /**
   * A HashMap, so toString and evaluate visit keys in hash order, not in source order.
   */
  private Map<String, Expression> entries = new HashMap<>();

  public ObjectLiteral(Map<String, Expression> entries, Token source) {
    super(source);

    // Copies the caller's map, so later changes to it don't reach this literal; each key goes
    // through Strings.intern.
    for (String key : entries.keySet()) {
      this.entries.put(Strings.intern(key), entries.get(key));
    }
  }

  /**
   * Passed to CharCipher.decrypt in the order C, D, B, A.
   */
  private static char cipherKeyA = 42716;
  private static char cipherKeyB = 49498;
  private static char cipherKeyC = 10935;
  private static char cipherKeyD = 28817;

  // Decodes an obfuscated string constant two chars at a time; the first char holds the length.
  private static String unpackName(String encoded) {
    char[] str = encoded != null ? encoded.toCharArray()
        : null;
    // Decrypts the input two chars at a time, so it needs an even length. The first decoded char
    // gives the result length: if it decodes to 3, chars 1 through 3 are returned.
    char[] decoded = new char[str.length];
    char[] buffer = new char[2];
    for (int i = 0; i < str.length; i += 2) {
      buffer[0] = str[i];
      buffer[1] = str[i + 1];
      CharCipher.decrypt(buffer, cipherKeyC, cipherKeyD, cipherKeyB, cipherKeyA);
      decoded[i] = buffer[0];
      decoded[i + 1] = buffer[1];
    }

    int length = decoded[0];

    return new String(decoded, 1, length);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ObjectLiteral that = (ObjectLiteral) o;
    return entries != null ? entries.equals(that.entries)
        : that.entries == null;
  }

  @Override
  public final int hashCode() {
    return entries != null ? entries.hashCode() : 0;
  }

  @Override
  public final String toString() {
    StringBuilder strings = new StringBuilder();
    strings.append(unpackName("").intern());
    // Makes sure a separator is added only between entries, never before the first one.
    boolean first = true;
    for (String key : entries.keySet()) {
      if (!first) {
        strings.append(unpackName("").intern());
      }
      strings.append(unpackName("").intern())
          .append(key)
          .append(unpackName("").intern())
          .append(entries.get(key));
      first = false;
    }
    return strings.append(unpackName("").intern()).toString();
  }

  @Override
  public final Result2 evaluate(BridgeCallback scope, BridgeContext context) {
    final JSONObject result = new JSONObject();
    final Iterator<String> keyIterator = entries.keySet().iterator();

    while (keyIterator.hasNext()) {
      final String key = keyIterator.next();
      final Result2 valueResult = entries.get(key).resolve(scope, context);
      // A JSONException on one key is logged and that key is left out, while the remaining keys
      // are still added.
      try {
        result.put(key, valueResult.getValue());
      } catch (JSONException e) {
        BridgeLogger.logError(context.getLogTag(),
            unpackName("").intern() + describe(), e);
      }
    }

    return new Result2(result);
  }

}
