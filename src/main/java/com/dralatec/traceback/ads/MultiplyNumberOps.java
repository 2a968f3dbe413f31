package com.dralatec.traceback.ads;

public final class MultiplyNumberOps extends NumericExpression {
    private static int opCounter = 1;
    private static int opState;
    private static int multiplier = 76;

    public MultiplyNumberOps(Expression expression, Expression expression2, Token token) {
        super(expression, expression2, token);
    }

    // Decodes an obfuscated string constant by offsetting, rotating and optionally reversing its chars.
    private static String reverseShift(String str, boolean z, int i, int i2, int i3) {
        int i7 = opState + 125;
        opCounter = i7 % 128;
        int i8 = i7 % 2;
        char[] charArray = (char[]) ((str != null ? 90 : 13) != 13 ? str.toCharArray() : str);
        char[] cArr = new char[i];
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            cArr[i5] = (char) (charArray[i5] + i3);
            cArr[i5] -= multiplier;
        }
        if ((i2 > 0 ? 7 : 31) == 7) {
            char[] cArr2 = new char[i];
            System.arraycopy(cArr, 0, cArr2, 0, i);
            int i5 = i - i2;
            System.arraycopy(cArr2, 0, cArr, i5, i2);
            System.arraycopy(cArr2, i2, cArr, 0, i5);
        }
        char[] cArr3;
        if ((z ? 1 : 0) != 0) {
            cArr3 = new char[i];
            for (; i4 < i; i4++) {
                int i5 = opState + 125;
                opCounter = i5 % 128;
                int i9 = i5 % 2;
                cArr3[i4] = cArr[i - i4 - 1];
            }
        } else {
            cArr3 = cArr;
        }
        String str2 = new String(cArr3);
        int i6 = opState + 97;
        opCounter = i6 % 128;
        if ((i6 % 2 == 0 ? 14 : 18) != 18) {
            try {
                int length = ((Object[]) null).length;
                return str2;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str2;
    }

    @Override
    public final Number applyNumeric(Number number, Number number2) {
        int i = opState + 13;
        opCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if (i1 == 0) {
            boolean z2 = number instanceof Double;
            try {
                int i3 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (z2) {
                return Double.valueOf(number.doubleValue() * number2.doubleValue());
            }
        } else if ((!(number instanceof Double) ? 64 : 10) == 10) {
            return Double.valueOf(number.doubleValue() * number2.doubleValue());
        }
        if ((number2 instanceof Double ? 1 : i2) == 0) {
            if (!(number instanceof Long) && !(number2 instanceof Long)) {
                return Integer.valueOf(number.intValue() * number2.intValue());
            }
            Long l = Long.valueOf(number.longValue() * number2.longValue());
            int i3 = opState + 95;
            opCounter = i3 % 128;
            int i4 = i3 % 2;
            return l;
        }
        return Double.valueOf(number.doubleValue() * number2.doubleValue());
    }

    @Override
    public final String label() {
        int i = opCounter + 23;
        opState = i % 128;
        int i1 = i % 2;
        String intern = reverseShift("\u0000", true, 1, 1, 118).intern();
        int i2 = opCounter + 13;
        opState = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return intern;
        }
        try {
            ((MultiplyNumberOps) null).baseHashCode();
            return intern;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
