/*
 * Divides two numeric operands, choosing the result type from the operand types, and reports a
 * one-character label produced by decode from encodedChars. NumericExpression supplies the already
 * resolved Numbers to applyNumeric, and pathSeed and pathState are static counters shared across
 * instances whose parity selects branches.
 */
package com.dralatec.traceback.ads;

public final class DivideExpression extends NumericExpression {

    // Counters driving the opaque branch predicates.
    private static int pathState;
    private static int pathSeed = 1;
    private static char[] encodedChars = {'/'};
    private static long xorKey = 8497244806705960124L;

    public DivideExpression(Expression condition, Expression condition2, Token token) {
        super(condition, condition2, token);
    }

    // Decodes an obfuscated string constant.
    private static String decode(char mask, int length, int offset) {
        char[] out = new char[length];
        int next = pathSeed + 33;
        pathState = next % 128;
        int parity = next % 2;
        int i = 0;
        while ((i < length ? 0 : 1) != 1) {
            int nextChar = pathState + 29;
            pathSeed = nextChar % 128;
            if ((nextChar % 2 == 0 ? 30 : 37) != 30) {
                // On this path each output character is encodedChars[offset + i] XOR i * xorKey
                // XOR mask, narrowed to a char, and i advances by one.
                out[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ mask);
                i++;
                continue;
            }
            out[i] = (char) (int) (encodedChars[offset << i] / (i ^ xorKey) + mask);
            i += 103;
        }
        return new String(out);
    }

    @Override
    public final Number applyNumeric(Number left, Number right) {
        int next = pathSeed + 83;
        pathState = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            // A Double left operand forces floating-point division, so 7.0 / 2 yields 3.5.
            if (left instanceof Double) {
                return Double.valueOf(left.doubleValue() / right.doubleValue());
            }
        } else {
            boolean isDouble = left instanceof Double;
            int notDouble;
            try {
                ((DivideExpression) null).superHashCode();
                notDouble = !isDouble ? 1 : zero;
            } catch (Throwable th) {
                throw th;
            }
            if (notDouble == 0) {
                return Double.valueOf(left.doubleValue() / right.doubleValue());
            }
        }
        // Past the left-operand check, a Double right operand also gives double division;
        // otherwise a Long on either side gives long division, and two values that are neither
        // Long nor Double are divided through intValue, so Integer 7 / Integer 2 yields 3.
        // Integral division by zero throws ArithmeticException, while double division yields
        // Infinity or NaN.
        if (!(right instanceof Double)) {
            if ((!(left instanceof Long) ? 68 : 91) != 91 && !(right instanceof Long)) {
                return Integer.valueOf(left.intValue() / right.intValue());
            }
            Long valueOf = Long.valueOf(left.longValue() / right.longValue());
            int nextReturn = pathState + 109;
            pathSeed = nextReturn % 128;
            int returnParity = nextReturn % 2;
            return valueOf;
        }
        return Double.valueOf(left.doubleValue() / right.doubleValue());
    }

    @Override
    public final String label() {
        int next = pathSeed + 23;
        pathState = next % 128;
        int parity = next % 2;
        // Mask zero, length 1 and offset 0 mean only the first entry of encodedChars is read.
        String label = decode('\0', 1, 0).intern();
        int nextReturn = pathSeed + 31;
        pathState = nextReturn % 128;
        if ((nextReturn % 2 != 0 ? 94 : 61) != 61) {
            try {
                int trap = 80 / 0;
                return label;
            } catch (Throwable th) {
                throw th;
            }
        }
        return label;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
