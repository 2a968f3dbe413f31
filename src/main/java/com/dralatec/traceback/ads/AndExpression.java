/*
 * Combines two operand expressions with a short-circuiting logical AND and reports a label built
 * by decode from constants held in static tables. evaluate resolves the first operand and resolves
 * the second only when the first is truthy, returning the boolean in a Result2. label picks one of
 * two argument sets from the parity of the shared static counters, runs decode and interns the
 * result. The counters pathSeed and pathState are static, so every instance and every call
 * advances the same values.
 */
package com.dralatec.traceback.ads;

public final class AndExpression extends OperandPair {

    // Counters driving the opaque branch predicates.
    private static int pathSeed = 1;
    private static int pathState;
    private static int lengthBias = 92;
    private static short[] shortData;
    private static byte[] byteData = {-90, -49};
    private static int indexBias = -1723560780;
    private static int charBias = -149352971;

    public AndExpression(Expression condition, Expression condition2, Token token) {
        super(condition, condition2, token);
    }

    // Decodes an obfuscated string constant.
    private static String decode(int index, int firstChar, short step, byte mask, int length) {
        StringBuilder builder = new StringBuilder();
        // The length argument is offset by lengthBias; a sum of exactly -1 means the real
        // character count is not passed in but read from byteData, or from shortData when byteData
        // is null.
        int count = length + lengthBias;
        int adjust = 0;
        int position = 1;
        int fromTable;
        if (count == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 38 : 69) == 38) {
            int next = pathSeed + 51;
            pathState = next % 128;
            int parity = next % 2;
            if ((byteData != null ? 1 : 0) != 1) {
                count = (short) (shortData[indexBias + index] + lengthBias);
            } else {
                int nextByte = pathSeed + 7;
                pathState = nextByte % 128;
                count = (byte) ((nextByte % 2 != 0 ? 54 : 4) != 4 ? byteData[index / indexBias] >> lengthBias : byteData[indexBias + index] + lengthBias);
            }
        }
        if (count > 0) {
            // The cursor starts near the end of the slice and moves backwards one entry per output
            // character, so table entries are consumed in reverse order.
            int start = index + count - 2 + indexBias;
            if (fromTable != 0) {
                int next = pathSeed + 69;
                pathState = next % 128;
                int parity = next % 2;
                adjust = 1;
            }
            int cursor = start + adjust;
            // The first character comes straight from firstChar plus charBias; every later
            // character is derived from the one before it.
            char c = (char) (firstChar + charBias);
            builder.append(c);
            for (; position < count; position++) {
                int next = pathState + 115;
                pathSeed = next % 128;
                byte[] bytes;
                int following;
                short delta;
                short[] shorts;
                if (next % 2 == 0) {
                    byte[] byteTable = byteData;
                    try {
                        ((AndExpression) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (byteTable == null) {
                        shorts = shortData;
                        following = cursor - 1;
                        delta = (short) (shorts[cursor] + step);
                    } else {
                        bytes = byteData;
                        following = cursor - 1;
                        delta = (byte) (bytes[cursor] + step);
                    }
                } else if (byteData == null) {
                    shorts = shortData;
                    following = cursor - 1;
                    delta = (short) (shorts[cursor] + step);
                } else {
                    bytes = byteData;
                    following = cursor - 1;
                    delta = (byte) (bytes[cursor] + step);
                }
                // Each step adds (table entry + step) XOR mask to the previous character, so the
                // value accumulates and wraps within the 16-bit char range, and a change to one
                // entry shifts every character after it.
                c += delta ^ mask;
                cursor = following;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    @Override
    public final String label() {
        int next = pathSeed + 85;
        pathState = next % 128;
        int first;
        int second;
        int third;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            first = 97;
            second = 48;
            third = -93;
        } else {
            first = 63;
            second = 36;
            third = 111;
        }
        return decode(1723560780, 149353009, (short) first, (byte) second, third).intern();
    }

    @Override
    public final Result2 evaluate(BridgeCallback callback, BridgeContext context) {
        // The && operator means the second operand is never resolved when the first is not truthy.
        return new Result2(getFirst().resolve(callback, context).isTruthy() && getSecond().resolve(callback, context).isTruthy());
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
