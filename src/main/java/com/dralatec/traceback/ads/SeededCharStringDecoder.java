/*
 * Compares two expressions and labels itself with text rebuilt at run time by decodeText.
 * decodeText takes a data part, a key part and a seed part, and perturbs one char of the key and
 * seed parts with c and i. Then, for each data char, it advances the key state through
 * CharBlockMixer.mixBlock and XORs in one key char plus three static values. checkCompare rejects
 * any result of zero or less.
 */
package com.dralatec.traceback.ads;

public final class SeededCharStringDecoder extends ThrowingCompare {
    /**
     * XORed into every output char of decodeText; the char cast keeps only its low 16 bits.
     */
    private static long decodeKey = -8782651666983054621L;
    private static int opCounter;
    private static int opState;
    /**
     * Like opCounter, a shared static counter kept in 0..127 by the % 128 on every write.
     */
    private static int seedCounter = 1;
    private static char padChar;

    public SeededCharStringDecoder(Expression expression, Expression expression2, Token token) {
        super(expression, expression2, token);
    }

    // Decodes an obfuscated string constant from its data, key and seed parts.
    private static String decodeText(String str, String str2, char c, int i, String str3) {
        Object obj = str3;
        Object obj1 = str2;
        Object obj2 = str;
        int i1 = opCounter + 81;
        seedCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 1;
        int i4 = 0;
        convertKey: {
            if ((i2 == 0 ? 0 : 1) != 0) {
                if (str3 == null) {
                    break convertKey;
                }
            } else {
                try {
                    ((SeededCharStringDecoder) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (str3 == null) {
                    break convertKey;
                }
            }
            int i5 = seedCounter + 101;
            opCounter = i5 % 128;
            if ((i5 % 2 == 0 ? 0 : i3) != 0) {
                obj = str3.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                obj = str3.toCharArray();
            }
            int i6 = seedCounter + 89;
            opCounter = i6 % 128;
            int i7 = i6 % 2;
        }
        // A null str3 or str2 leaves its array null, and the clone below then throws
        // NullPointerException.
        char[] cArr = (char[]) obj;
        if (str2 != null) {
            int i5 = opCounter + 103;
            seedCounter = i5 % 128;
            int i6 = i5 % 2;
            obj1 = str2.toCharArray();
        }
        char[] cArr2 = (char[]) obj1;
        char[] cArr3 = (char[]) ((str != null ? 47 : 13) != 13 ? str.toCharArray() : obj2);
        // The key part needs at least four chars and the seed part at least three, because key
        // indexes up to 3 are read and seed index 2 is written.
        char[] cArr4 = (char[]) cArr.clone();
        char[] cArr5 = (char[]) cArr2.clone();
        cArr4[0] = (char) (c ^ cArr4[0]);
        cArr5[2] += (char) i;
        int length4 = cArr3.length;
        char[] cArr6 = new char[length4];
        // The output length equals the data length; the key char used trails by one, e.g. i4 = 0
        // reads cArr4[3] and i4 = 1 reads cArr4[0].
        for (; i4 < length4; i4++) {
            CharBlockMixer.mixBlock(cArr4, cArr5, i4);
            cArr6[i4] = (char) (int) (cArr3[i4] ^ cArr4[(i4 + 3) % 4] ^ decodeKey ^ opState ^ padChar);
        }
        return new String(cArr6);
    }

    @Override
    final boolean checkCompare(int i) {
        int i1 = opCounter + 47;
        seedCounter = i1 % 128;
        int i2 = i1 % 2;
        boolean z = false;
        if (i2 == 0) {
            int i3;
            try {
                int length = ((Object[]) null).length;
                i3 = i > 0 ? 74 : 79;
            } catch (Throwable e) {
                throw e;
            }
            if (i3 == 79) {
                return z;
            }
        } else if ((i > 0 ? 0 : 1) == 1) {
            // Any i of zero or less ends here with false.
            return z;
        }
        // For positive i the answer follows the shared counter: true only when opCounter + 73 is
        // odd, that is when opCounter is even.
        int i3 = opCounter + 73;
        seedCounter = i3 % 128;
        if (i3 % 2 != 0) {
            z = true;
        }
        return z;
    }

    @Override
    public final String label() {
        int i = seedCounter + 29;
        opCounter = i % 128;
        int i1 = i % 2;
        String intern = decodeText("\u1766", "\u92e3\u637b\uc0d7\u861d", '\u7eb1', 1293281778, "\uf2d3\u15e9\ub14d\u427e").intern();
        int i2 = opCounter + 83;
        seedCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((SeededCharStringDecoder) null).baseHashCode();
                return intern;
            } catch (Throwable e) {
                throw e;
            }
        }
        return intern;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
