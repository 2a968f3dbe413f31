package com.dralatec.traceback.ads;

public final class PairSwapStringDecoder extends ThrowingCompare {
    private static int opCounter = 1;
    private static int opState;
    private static char padChar = 2;
    private static char[] substitutionTable = {'<', '=', '>', '?'};

    public PairSwapStringDecoder(Expression expression, Expression expression2, Token token) {
        super(expression, expression2, token);
    }

    // Decodes an obfuscated string constant pair by pair through the substitution table.
    private static String decodeTable(int i, byte b, String str) {
        Object obj = str;
        if (str != null) {
            int i1 = opCounter + 5;
            opState = i1 % 128;
            if ((i1 % 2 != 0 ? 93 : 46) != 46) {
                obj = str.toCharArray();
                try {
                    ((PairSwapStringDecoder) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                obj = str.toCharArray();
            }
        }
        char[] cArr = (char[]) obj;
        char[] cArr2 = substitutionTable;
        char c1 = padChar;
        char[] cArr3 = new char[i];
        if ((i % 2 != 0 ? 81 : 85) != 85) {
            int i1 = opCounter + 81;
            opState = i1 % 128;
            if (i1 % 2 != 0) {
                i += 23;
                cArr3[i] = (char) (cArr[i] >>> b);
            } else {
                i--;
                cArr3[i] = (char) (cArr[i] - b);
            }
        }
        int i4 = 1;
        if (i > 1) {
            int i2 = opCounter + 89;
            opState = i2 % 128;
            if (i2 % 2 == 0) {
                i4 = 0;
            }
            for (; i4 < i; i4 += 2) {
                char c2 = cArr[i4];
                int i5 = i4 + 1;
                char c3 = cArr[i5];
                if (c2 == c3) {
                    cArr3[i4] = (char) (c2 - b);
                    cArr3[i5] = (char) (c3 - b);
                    int i6 = opCounter + 115;
                    opState = i6 % 128;
                    int i7 = i6 % 2;
                } else {
                    int row = CharMath.rowOf(c2, c1);
                    int column = CharMath.columnOf(c2, c1);
                    int row2 = CharMath.rowOf(c3, c1);
                    int column2 = CharMath.columnOf(c3, c1);
                    if (column == column2) {
                        int i6 = opCounter + 117;
                        opState = i6 % 128;
                        int i7 = i6 % 2;
                        int shiftedRow = CharMath.shift(row, c1);
                        int shiftedRow2 = CharMath.shift(row2, c1);
                        int index = CharMath.cellIndex(shiftedRow, column, c1);
                        int index2 = CharMath.cellIndex(shiftedRow2, column2, c1);
                        cArr3[i4] = cArr2[index];
                        cArr3[i5] = cArr2[index2];
                    } else if (row == row2) {
                        int shiftedColumn = CharMath.shift(column, c1);
                        int shiftedColumn2 = CharMath.shift(column2, c1);
                        int index = CharMath.cellIndex(row, shiftedColumn, c1);
                        int index2 = CharMath.cellIndex(row2, shiftedColumn2, c1);
                        cArr3[i4] = cArr2[index];
                        cArr3[i5] = cArr2[index2];
                    } else {
                        int index = CharMath.cellIndex(row, column2, c1);
                        int index2 = CharMath.cellIndex(row2, column, c1);
                        cArr3[i4] = cArr2[index];
                        cArr3[i5] = cArr2[index2];
                    }
                }
            }
        }
        return new String(cArr3);
    }

    @Override
    final boolean checkCompare(int i) {
        int i1 = opCounter + 125;
        opState = i1 % 128;
        if ((i1 % 2 != 0 ? 65 : 59) != 65) {
            if ((i <= 0 ? 1 : 0) != 1) {
                return false;
            }
        } else {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (i > 0) {
                return false;
            }
        }
        int i2 = opState + 61;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    @Override
    public final String label() {
        int i = opState + 7;
        opCounter = i % 128;
        return ((i % 2 == 0 ? 1 : 0) != 0 ? decodeTable(3, (byte) 43, "\u0001\u0000") : decodeTable(2, (byte) 119, "\u0001\u0000")).intern();
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
