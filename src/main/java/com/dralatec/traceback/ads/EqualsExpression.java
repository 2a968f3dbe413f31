/*
 * Implements the equality operator on top of CompareExpression: numeric operands are equal when
 * their BigDecimal comparison is zero, and operands that fail numeric parsing are compared by
 * reference only. label decodes a two-character string from encodedChars. Static pathSeed and
 * pathState are advanced on every call and shared by all instances.
 */
package com.dralatec.traceback.ads;

public final class EqualsExpression extends CompareExpression {
    // Counters driving the opaque branch predicates.
    private static int pathSeed = 1;
    private static int pathState;
    private static char[] encodedChars = {'\u8b6d', '\uc36b'};
    private static long xorKey = 7288633012091045894L;

    public EqualsExpression(Expression first, Expression second, Token operator) {
        super(first, second, operator);
    }

    // Decodes an obfuscated string constant.
    private static String decode(char mask, int length, int offset) {
        char[] out = new char[length];
        int next = pathSeed + 89;
        pathState = next % 128;
        int parity = next % 2;
        int i = 0;
        while ((i < length ? 44 : 29) == 44) {
            int nextChar = pathState + 71;
            pathSeed = nextChar % 128;
            if ((nextChar % 2 == 0 ? 80 : 77) != 80) {
                // On this path each output char is encodedChars[offset + i] XOR i * xorKey XOR
                // mask, keeping only the low 16 bits.
                out[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ mask);
                i++;
            } else {
                out[i] = (char) (int) ((encodedChars[offset % i] + (i ^ xorKey)) / mask);
                i += 88;
            }
            int nextLoop = pathState + 95;
            pathSeed = nextLoop % 128;
            if (nextLoop % 2 == 0) {}
        }
        return new String(out);
    }

    @Override
    final boolean checkCompare(int difference) {
        // Any nonzero difference means unequal; because the base class compares BigDecimal values,
        // 2 and 2.0 give a difference of zero and reach the true path.
        if ((difference == 0 ? 1 : 0) != 1) {
            return false;
        }
        int next = pathSeed + 91;
        pathState = next % 128;
        int parity = next % 2;
        int nextReturn = pathState + 37;
        pathSeed = nextReturn % 128;
        if ((nextReturn % 2 == 0 ? 16 : 93) != 16) {
            return true;
        }
        try {
            int length = ((Object[]) null).length;
            return true;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String label() {
        int next = pathState + 85;
        pathSeed = next % 128;
        int parity = next % 2;
        String label = decode('\u8b50', 2, 0).intern();
        int nextReturn = pathSeed + 109;
        pathState = nextReturn % 128;
        int returnParity = nextReturn % 2;
        return label;
    }

    @Override
    final boolean compareNonNumeric(Object left, Object right) {
        int next = pathSeed + 41;
        pathState = next % 128;
        int parity = next % 2;
        boolean same = false;
        // Uses reference identity, not equals, so two distinct String objects holding the same
        // text are not treated as equal; two nulls, which reach this method because toString fails
        // on null in the base class, are identical references.
        if ((left == right ? 33 : 97) != 97) {
            int nextSame = pathState + 19;
            pathSeed = nextSame % 128;
            if ((nextSame % 2 == 0 ? 93 : 39) == 39) {
                same = true;
            }
        }
        return same;
    }
}
