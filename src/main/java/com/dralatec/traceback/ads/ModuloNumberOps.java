package com.dralatec.traceback.ads;

public final class ModuloNumberOps extends NumericExpression {
    private static char keyChar = '\u5765';
    private static int keyInt;
    private static long keyLong;
    private static int opCounter;
    private static int opState = 1;

    public ModuloNumberOps(Expression expression, Expression expression2, Token token) {
        super(expression, expression2, token);
    }

    // Decodes an obfuscated string constant from its data, key and seed parts.
    private static String decodeWithKeys(String str, String str2, char c, int i, String str3) {
        Object obj = str3;
        Object obj1 = str2;
        Object obj2 = str;
        int i3 = 0;
        if (str3 != null) {
            int i2 = opCounter + 97;
            opState = i2 % 128;
            if (i2 % 2 == 0) {
                obj = str3.toCharArray();
                try {
                    int i4 = 95 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                obj = str3.toCharArray();
            }
        }
        char[] cArr = (char[]) obj;
        if (str2 != null) {
            int i2 = opState + 41;
            opCounter = i2 % 128;
            int i4 = i2 % 2;
            obj1 = str2.toCharArray();
            int i5 = opCounter + 115;
            opState = i5 % 128;
            int i6 = i5 % 2;
        }
        char[] cArr2 = (char[]) obj1;
        char[] cArr3 = (char[]) ((str != null ? 18 : 86) != 86 ? str.toCharArray() : obj2);
        char[] cArr4 = (char[]) cArr.clone();
        char[] cArr5 = (char[]) cArr2.clone();
        cArr4[0] = (char) (c ^ cArr4[0]);
        cArr5[2] += (char) i;
        int length2 = cArr3.length;
        char[] cArr6 = new char[length2];
        for (; i3 < length2; i3++) {
            CharBlockMixer.mixBlock(cArr4, cArr5, i3);
            cArr6[i3] = (char) (int) (cArr3[i3] ^ cArr4[(i3 + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(cArr6);
    }

    @Override
    public final Number applyNumeric(Number number, Number number2) {
        if ((!(number instanceof Double) ? 1 : 0) == 1) {
            int i = opCounter + 43;
            opState = i % 128;
            int i1 = i % 2;
            if (!(number2 instanceof Double)) {
                if ((!(number instanceof Long) ? 37 : 33) != 37 || number2 instanceof Long) {
                    return Long.valueOf(number.longValue() % number2.longValue());
                }
                return Integer.valueOf(number.intValue() % number2.intValue());
            }
        }
        Double d = Double.valueOf(number.doubleValue() % number2.doubleValue());
        int i = opCounter + 113;
        opState = i % 128;
        int i1 = i % 2;
        return d;
    }

    @Override
    public final String label() {
        int i = opState + 3;
        opCounter = i % 128;
        int i1 = i % 2;
        String intern = decodeWithKeys("\ud541", "\u0000\u0000\u0000\u0000", '\u58fc', -1800049572, "\u5c40\ub56c\ufc94\u3e58").intern();
        int i2 = opState + 21;
        opCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 38 : 43) != 43) {
            try {
                int i3 = 99 / 0;
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }
}
