/*
 * Sends ad bridge messages to the shared loggers, putting a decoded prefix in front of each
 * message. logInfo goes to TracebackLogger.info, and logError goes to ErrorLogger.logWithJson with
 * a hash-based tag. Both methods read and write the static counters that decode also updates, so
 * the value seen by each parity check depends on the calls made before it.
 */
package com.dralatec.traceback.ads;

public final class BridgeLogger {



private static int decodeState = 0;private static char[] decodeTable = new char[]{};private static char decodeKey = 3;
private static int decodeCounter = 1;
    /**
     * The decoded prefix is built again on every call and interned before it is joined to the
     * message.
     */
    public static void logInfo(String message, String data) {

        TracebackLogger.info(BridgeLogger.decode(4, (byte) 60, "").intern() + message, data);
        // decode runs first on the line above and writes decodeCounter, so this check sees its
        // updated value, not only the starting value.
        int check = decodeCounter + 83;
        decodeState = check % 128;
        if (check % 2 == 0) {
            return;
        }
        // an odd counter value ends in an ArithmeticException
        int trap = 19 / 0;
    }

    public static void logError(String message, String data, Throwable error) {

        ErrorLogger.logWithJson(
                BridgeLogger.decode(4, (byte) 44, "").intern() + message,
                data,
                Integer.toHexString(data.hashCode()),
                error,
                null,
                false
        );
        int check = decodeCounter + 67;
        decodeState = check % 128;
        if (check % 2 == 0) {
            return;
        }
        // an odd counter value ends in an ArithmeticException
        int trap = 7 / 0;
    }
    
    // pairwise table cipher over the key's grid
    private static String decode(int length, byte salt, String text) {
        // Characters are decoded in pairs using the grid that the key gives through CharMath. An
        // odd last character is handled alone by subtracting the salt.
        char[] chars;
        if (text != null) {
            chars = text.toCharArray();
            int step = decodeState + 119;
            decodeCounter = step % 128;
        } else {
            chars = null;
        }
        char key = decodeKey;
        char[] result = new char[length];
        // For length 5, index 4 is decoded here and length becomes 4, so the loop below covers the
        // pairs (0,1) and (2,3).
        if (length % 2 != 0) {
            length--;
            result[length] = (char)(chars[length] - salt);
        }
        if (length > 1) {
            int step = decodeCounter + 85;
            decodeState = step % 128;
            for (int int0 = 0; int0 < length; int0 += 2) {
                char c0 = chars[int0];
                int int1 = int0 + 1;
                char c1 = chars[int1];
                // A pair of equal characters has no grid relation to use, so both are only shifted
                // back by the salt.
                if (c0 == c1) {
                    result[int0] = (char)(c0 - salt);
                    result[int1] = (char)(c1 - salt);
                } else {
                    int col0 = CharMath.columnOf(c0, key);
                    int row0 = CharMath.rowOf(c0, key);
                    int col1 = CharMath.columnOf(c1, key);
                    int row1 = CharMath.rowOf(c1, key);
                    // When both characters are in one row, each moves to the column that
                    // CharMath.shift gives, and the row stays the same.
                    if (row0 == row1) {
                        int next0 = CharMath.shift(col0, key);
                        int next1 = CharMath.shift(col1, key);
                        int b1 = CharMath.cellIndex(row0, next0, key);
                        int b2 = CharMath.cellIndex(row1, next1, key);
                        result[int0] = decodeTable[b1];
                        result[int1] = decodeTable[b2];
                    } else if (col0 == col1) {
                        int next0 = CharMath.shift(row0, key);
                        int next1 = CharMath.shift(row1, key);
                        int b1 = CharMath.cellIndex(next0, col0, key);
                        int b2 = CharMath.cellIndex(next1, col1, key);
                        result[int0] = decodeTable[b1];
                        result[int1] = decodeTable[b2];
                        int step2 = decodeState + 63;
                        decodeCounter = step2 % 128;
                    } else {
                        int b1 = CharMath.cellIndex(row1, col0, key);
                        int b2 = CharMath.cellIndex(row0, col1, key);
                        result[int0] = decodeTable[b1];
                        result[int1] = decodeTable[b2];
                    }
                }
            }
        }
        return new String(result);
    }
}
