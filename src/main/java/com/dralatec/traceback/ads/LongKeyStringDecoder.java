/*
 * Compares two expressions and reports success for any compare result of zero or more. Its label
 * is text rebuilt at run time by decodeString. decodeString shuffles the input with the static
 * key, mixes each later char with the first four, then drops those four.
 */
package com.dralatec.traceback.ads;

public final class LongKeyStringDecoder extends ThrowingCompare {
    /**
     * Serves as the CharShuffle seed and, multiplied by the char position, as part of each
     * per-char XOR mask.
     */
    private static long decodeKey = -820283181279257407L;
    /**
     * Both counters are static, so all instances and threads share them; each write takes % 128 of
     * a non-negative sum, which keeps them in 0..127.
     */
    private static int opCounter = 1;
    private static int opState;

    public LongKeyStringDecoder(Expression expression, Expression expression2, Token token) {
        super(expression, expression2, token);
    }

    // Decodes an obfuscated string constant; the first four chars of the shuffled buffer are the key.
    private static String decodeString(String str) {
        Object chars = str;
        int i = opCounter + 11;
        opState = i % 128;
        int i1 = i % 2;
        if ((str != null ? 1 : 0) != 0) {
            int i2 = opCounter + 71;
            opState = i2 % 128;
            int i3 = i2 % 2;
            chars = str.toCharArray();
        }
        char[] cArr = (char[]) chars;
        char[] shuffleChars = CharShuffle.shuffleChars(decodeKey, cArr);
        // Example: for i5 = 6 the mask is shuffleChars[2] and 2 * decodeKey; the char cast keeps
        // only the low 16 bits of the long result.
        for (int i5 = 4; (i5 < shuffleChars.length ? 1 : 0) == 1; i5++) {
            shuffleChars[i5] = (char) (int) (shuffleChars[i5] ^ shuffleChars[i5 % 4] ^ (i5 - 4) * decodeKey);
        }
        // The result has four fewer chars than the input; an input under four chars makes the
        // count negative and this constructor throws.
        return new String(shuffleChars, 4, shuffleChars.length - 4);
    }

    @Override
    final boolean checkCompare(int i) {
        int i1 = opState + 113;
        opCounter = i1 % 128;
        int i2 = i1 % 2;
        // Any i of zero or more skips this branch and returns true.
        if ((i >= 0 ? 47 : 16) != 47) {
            int i3 = opState + 43;
            opCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                return false;
            }
            try {
                int i4 = 12 / 0;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    @Override
    public final String label() {
        int i = opState + 125;
        opCounter = i % 128;
        String intern;
        if ((i % 2 == 0 ? 45 : 96) != 96) {
            intern = decodeString("\u5a07\u5a39\u3ae1\u661d\ud87f\u4f98").intern();
            try {
                int i1 = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            intern = decodeString("\u5a07\u5a39\u3ae1\u661d\ud87f\u4f98").intern();
        }
        int i2 = opState + 11;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }
}
