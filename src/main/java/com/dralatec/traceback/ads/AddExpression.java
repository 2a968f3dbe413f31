/*
 * Binary addition node for an expression tree: evaluate resolves both operands through the shared
 * callback and context, then concatenates when either value is a String, or else adds numerically
 * in the widest numeric type present. label returns interned text built by the private decode
 * helper, which adds shift to each char, subtracts the static decodeKey, rotates, and optionally
 * reverses.
 */
package com.dralatec.traceback.ads;

public final class AddExpression extends OperandPair {

    /**
     * Subtracted from every char in decode after shift is added, so the net change per char is
     * shift minus 10.
     */
    private static int decodeKey = 10;

    public AddExpression(Expression left, Expression right, Token operator) {
        super(left, right, operator);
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
            // Rotation moves the first rotation chars to the end: with length 5 and rotation 2,
            // abcde becomes cdeab.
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
    public final String label() {
        return decode("", false, 1, 1, 53).intern();
    }

    @Override
    public final Result2 evaluate(BridgeCallback webPage, BridgeContext executionContext) {
        Result2 first = getFirst().resolve(webPage, executionContext);
        Result2 second = getSecond().resolve(webPage, executionContext);

        // A String on either side makes the result text: 1 and "2" give "12", and a null value
        // becomes "null".
        if (first.getValue() instanceof String || second.getValue() instanceof String) {
            return new Result2(first.getValue() + "" + second.getValue());
        } else {
            Number left = first.getNumber();
            Number right = second.getNumber();
            // Double outranks Long, which outranks Integer: 2 and 3L give 5L, 2 and 1.5 give 3.5,
            // and the int branch wraps on overflow.
            if (left instanceof Double || right instanceof Double) {
                return new Result2(left.doubleValue() + right.doubleValue());
            } else if (left instanceof Long || right instanceof Long) {
                return new Result2(left.longValue() + right.longValue());
            } else {
                return new Result2(left.intValue() + right.intValue());
            }
        }
    }
}
