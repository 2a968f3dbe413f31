/*
 * Represents an assignment of a value to a key: evaluating it resolves the value, stores it in the
 * scope under the key literal's value and returns the value's result. Equality and hashing use
 * both key and value, and toString puts a decoded separator between them.
 */
package com.dralatec.traceback.ads;

public final class ValuePair extends Expression {

  private LiteralExpression key;
  private Expression value;

  public ValuePair(LiteralExpression key, Expression value, Token source) {
    super(source);
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ValuePair keyValuePair = (ValuePair) o;

    if (key != null ? !key.equals(keyValuePair.key) : keyValuePair.key != null) {
      return false;
    }
    return value != null ? value.equals(keyValuePair.value) : keyValuePair.value == null;
  }

  // Decodes an obfuscated string constant; the first four chars are the key.
  private static String decodeText(String str) {
    char[] chars = str != null ? str.toCharArray()
        : null;
    chars = CharShuffle.shuffleChars(keyMask, chars);

    // After shuffleChars, the first four chars act as the key. Each later char is XORed with key
    // char i%4 and with (i-4)*keyMask cut down to a char, so for i=5 that is chars[1] and keyMask.
    // The string starts at index 4.
    for (int i = 4; i < chars.length; i++) {
      chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * keyMask);
    }
    return new String(chars, 4, chars.length - 4);
  }

  private static long keyMask = -3572467078358024772L;

  @Override
  public final Result2 evaluate(BridgeCallback scope, BridgeContext context) {
    final Result2 valueResult = value.resolve(scope, context);
    // The value is stored in the scope before it is returned, so later expressions that resolve in
    // the same scope can see it under that name.
    scope.put(key.getValue(), valueResult.getValue());
    return valueResult;
  }

  @Override
  public final int hashCode() {
    int result = key != null ? key.hashCode() : 0;
    result = 31 * result + (value != null ? value.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return this.key + ValuePair.decodeText("").intern() + this.value;
  }
}
