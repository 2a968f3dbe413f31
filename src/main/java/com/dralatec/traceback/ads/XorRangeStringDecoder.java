/*
 * Compares two expressions and passes only when the compare result is non-zero. Its label is built
 * by buildFromTable from a slice of charTable XORed with a position-scaled key and a char.
 */
package com.dralatec.traceback.ads;

public final class XorRangeStringDecoder extends CompareExpression {
    private static char[] charTable = {'!', '\u6bf1'};
    private static long keyLong = 7410339388922031052L;
    private static int opCounter = 1;
    private static int opState;

    public XorRangeStringDecoder(Expression expression, Expression expression2, Token token) {
        super(expression, expression2, token);
    }

    // Decodes a range of the char table into a string constant.
    private static String buildFromTable(char c, int i, int i2) {
        int i3 = opCounter + 95;
        opState = i3 % 128;
        int i5 = i3 % 2;
        char[] cArr = new char[i];
        int i4 = 0;
        while ((i4 < i ? 89 : 3) == 89) {
            // Reads from charTable[i2] onward, so i2 + i must not exceed the table length. At i4 =
            // 0 the key term is 0, leaving charTable[i2] ^ c; later positions keep the low 16 bits
            // of the mixed long.
            cArr[i4] = (char) (int) (charTable[i2 + i4] ^ i4 * keyLong ^ c);
            i4++;
            int i6 = opState + 37;
            opCounter = i6 % 128;
            int i7 = i6 % 2;
        }
        return new String(cArr);
    }

    @Override
    final boolean checkCompare(int i) {
        int i1 = opState + 101;
        opCounter = i1 % 128;
        int i2 = i1 % 2;
        // Only i == 0 enters here; any non-zero i returns true below.
        if ((i != 0 ? 20 : 83) != 20) {
            int i3 = opState + 13;
            opCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 49 : 30) != 30) {
                try {
                    int i4 = 43 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        int i3 = opCounter + 27;
        opState = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override
    public final String label() {
        int i = opCounter + 109;
        opState = i % 128;
        String intern = ((i % 2 != 0 ? 39 : 44) != 39 ? buildFromTable('\0', 2, 0) : buildFromTable('\0', 4, 1)).intern();
        int i1 = opCounter + 51;
        opState = i1 % 128;
        int i2 = i1 % 2;
        return intern;
    }

    @Override
    final boolean compareNonNumeric(Object obj, Object obj2) {
        int i = opState + 51;
        opCounter = i % 128;
        int i1 = i % 2;
        // Only identity is checked, not equals: the same reference gives false, and for distinct
        // references the result follows the parity of opState + 107.
        if ((obj != obj2 ? 1 : 0) != 0) {
            int i2 = opState + 107;
            opCounter = i2 % 128;
            return (i2 % 2 == 0 ? 78 : 72) != 78;
        }
        int i2 = opCounter + 85;
        opState = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }
}
