/*
 * Expression node for the null literal: evaluate returns a Result2 holding null, and one shared
 * object is kept in a static field and handed out by getInstance, though the public constructor
 * still allows more. toString returns interned text from the private decode helper, which shifts,
 * rotates and reverses chars using decodeKey.
 */
package com.dralatec.traceback.ads;

public final class NullValue extends Expression {

    private static int decodeKey = 164;

    /**
     * Created when the class loads, so getInstance returns this same object on every call;
     * synchronized there guards only the read.
     */
    private static NullValue instance = new NullValue();

    public NullValue() {
        super(Token.create("", -1));
    }

    public synchronized static NullValue getInstance() {
        return instance;
    }

    // Decodes an embedded string: shifts each char, rotates, optionally reverses.
    private static String decode(String encoded, boolean reverse, int length, int rotation, int shift) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            shifted[i] = (char) (chars[i] + shift);
            shifted[i] -= decodeKey;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // With length 4 and rotation 2 the two halves swap: abcd becomes cdab before any
            // reversal.
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = shifted[length - i - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

    @Override
    public final Result2 evaluate(BridgeCallback webPage, BridgeContext executionContext) {
        return new Result2(null);
    }

    @Override
    public final String toString() {
        return decode("", true, 4, 2, 274).intern();
    }

}
