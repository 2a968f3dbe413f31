/*
 * Implements the less-than operator: numeric operands are less when their BigDecimal comparison is
 * negative, and ThrowingCompare raises an exception for non-numeric ones. label runs decode, a
 * keyed character transform that works on cloned key and iv arrays and calls
 * CharBlockMixer.mixBlock before producing each output character. The static counters pathSeed and
 * pathState are shared across instances, and their parity chooses between branches.
 */
package com.dralatec.traceback.ads;

public final class LessThanExpression extends ThrowingCompare
{
    private static int intMask;
    // Counters driving the opaque branch predicates.
    private static int pathSeed = 1;
    private static char charMask = '\u407a';
    private static int pathState;
    private static long longMask;

    public LessThanExpression(Expression condition, Expression condition2, Token token) {
        super(condition, condition2, token);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String data, String keyText, char seed, int shift, String ivText) {
        Object keySource = keyText;
        Object dataSource = data;
        // A null ivText passes through as null; otherwise it becomes a fresh char array.
        char[] iv = (char[]) ((ivText != null ? 65 : 20) != 20 ? ivText.toCharArray() : ivText);
        if ((keyText != null ? 1 : 0) != 0) {
            int next = pathState + 9;
            pathSeed = next % 128;
            if (next % 2 == 0) {
                keySource = keyText.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                keySource = keyText.toCharArray();
            }
            int nextKey = pathSeed + 11;
            pathState = nextKey % 128;
            int parity = nextKey % 2;
        }
        char[] key = (char[]) keySource;
        char[] input = (char[]) (data != null ? data.toCharArray() : dataSource);
        // The working copies are altered below, with ivCopy[0] XORed with seed and keyCopy[2]
        // raised by shift, so the key array needs at least three entries.
        char[] ivCopy = iv.clone();
        char[] keyCopy = key.clone();
        ivCopy[0] = (char) (seed ^ ivCopy[0]);
        keyCopy[2] += (char) shift;
        int length = input.length;
        char[] out = new char[length];
        int i = 0;
        while (i < length) {
            int next = pathSeed + 25;
            pathState = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                // mixBlock receives the working iv, the key and the position before each
                // character; on this path the output is the input character XORed with ivCopy[(i +
                // 3) % 4] and the three static masks, so ivCopy must hold at least four entries.
                CharBlockMixer.mixBlock(ivCopy, keyCopy, i);
                out[i] = (char) (int) (input[i] ^ ivCopy[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
                i++;
                continue;
            }
            CharBlockMixer.mixBlock(ivCopy, keyCopy, i);
            out[i] = (char) (int) ((input[i] | ivCopy[(i >> 3) % 3] | longMask) ^ intMask ^ charMask);
            i += 62;
        }
        return new String(out);
    }

    @Override
    final boolean checkCompare(int difference) {
        // Returns true only for a negative difference; comparing 1 with 2, for example, gives
        // compareTo -1.
        int next = pathState + 43;
        pathSeed = next % 128;
        if ((next % 2 == 0 ? 90 : 27) != 27) {
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = difference < 0 ? 61 : 6;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 6) {
                return true;
            }
        } else if ((difference < 0 ? 62 : 41) == 62) {
            return true;
        }
        int nextReturn = pathSeed + 93;
        pathState = nextReturn % 128;
        int parity = nextReturn % 2;
        return false;
    }

    @Override
    public final String label() {
        int next = pathState + 3;
        pathSeed = next % 128;
        String s;
        if ((next % 2 == 0 ? 25 : 6) != 6) {
            s = decode("", "\0\0\0\0", '\u573e', 466241929, "").intern();
            try {
                ((LessThanExpression) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            s = decode("", "\0\0\0\0", '\u573e', 466241929, "").intern();
        }
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
