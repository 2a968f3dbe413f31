/*
 * Subtracts the second number from the first and picks the result type from the operands: Double
 * if either is a Double, otherwise Long if either is a Long, otherwise Integer. Its label comes
 * from decodeWords. decodeWords unpacks ints into chars and runs each four-char block through
 * BlockCipher2 with a copy of keyTable. It then keeps a requested prefix.
 */
package com.dralatec.traceback.ads;

public final class SubtractNumberOps extends NumericExpression {
    private static int opCounter;
    private static int opState = 1;
    /**
     * Key material for BlockCipher2; each decodeWords call passes a fresh clone, so changes made
     * while processing cannot reach this private array.
     */
    private static int[] keyTable = {1123766303, 1450286328, -172313021, -2125770190, 2038357946, 2052953286, 1962876428, 270190164, -1893953167, 1527074161, -1883292266, -29489347, 1616712375, -1549126569, -1906672820, 2035582730, -387680549, 261545452};

    public SubtractNumberOps(Expression expression, Expression expression2, Token token) {
        super(expression, expression2, token);
    }

    // Decodes an obfuscated string constant packed two chars per int.
    private static String decodeWords(int[] iArr, int i) {
        int i1 = opCounter + 79;
        opState = i1 % 128;
        int i2 = i1 % 2;
        char[] cArr2 = new char[4];
        // Each int holds two chars, so iArr must have an even length, since each step reads
        // iArr[i4 + 1]; i must not exceed twice that length.
        char[] cArr = new char[iArr.length << 1];
        int[] clone = (int[]) keyTable.clone();
        for (int i4 = 0; (i4 < iArr.length ? 0 : 1) != 1; i4 += 2) {
            int i7 = opCounter + 79;
            opState = i7 % 128;
            int i8 = i7 % 2;
            // Example: 0x12345678 gives the high char 0x1234, then the low char 0x5678.
            cArr2[0] = (char) (iArr[i4] >> 16);
            cArr2[1] = (char) iArr[i4];
            int i5 = i4 + 1;
            cArr2[2] = (char) (iArr[i5] >> 16);
            cArr2[3] = (char) iArr[i5];
            BlockCipher2.processBlock(cArr2, clone, false);
            // Int pair i4 fills output slots 2 * i4 to 2 * i4 + 3; e.g. i4 = 2 fills slots 4 to 7.
            int i6 = i4 << 1;
            cArr[i6] = cArr2[0];
            cArr[i6 + 1] = cArr2[1];
            cArr[i6 + 2] = cArr2[2];
            cArr[i6 + 3] = cArr2[3];
        }
        String str = new String(cArr, 0, i);
        int i3 = opCounter + 63;
        opState = i3 % 128;
        if ((i3 % 2 == 0 ? 61 : 45) != 45) {
            try {
                ((SubtractNumberOps) null).baseHashCode();
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    @Override
    public final Number applyNumeric(Number number, Number number2) {
        boolean z = number instanceof Double;
        int i = 0;
        if ((!z ? 1 : 0) == 1) {
            int i1 = opState + 21;
            opCounter = i1 % 128;
            int i2 = i1 % 2;
            if (!(number2 instanceof Double)) {
                // Operands that are neither Double nor Long, such as Float or Short, go through
                // intValue: Float 2.5f minus Integer 1 gives Integer 1.
                if ((!(number instanceof Long) ? 1 : i) != 0) {
                    int i3 = opCounter + 111;
                    opState = i3 % 128;
                    int i4 = i3 % 2;
                    if (!(number2 instanceof Long)) {
                        // int subtraction wraps on overflow, e.g. Integer.MIN_VALUE - 1 yields
                        // Integer.MAX_VALUE.
                        return Integer.valueOf(number.intValue() - number2.intValue());
                    }
                }
                Long l = Long.valueOf(number.longValue() - number2.longValue());
                int i3 = opState + 9;
                opCounter = i3 % 128;
                if ((i3 % 2 != 0 ? 39 : 36) != 39) {
                    return l;
                }
                try {
                    int length = ((Object[]) null).length;
                    return l;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return Double.valueOf(number.doubleValue() - number2.doubleValue());
    }

    @Override
    public final String label() {
        int i = opCounter + 15;
        opState = i % 128;
        int i1 = i % 2;
        String intern = decodeWords(new int[]{-2100947934, -1449943893}, 1).intern();
        int i2 = opState + 77;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
