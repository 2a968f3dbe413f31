/*
 * Builds a settings object from a JSONObject. The constructor looks up an enabled flag, a verbose
 * flag and a name under keys produced by decodeString, and the getters hand those values back.
 * decodeString rebuilds each key from pairs of characters, using grid positions from CharMath
 * against the shared decodeTable and decodeMask. The static flowCounter and flowState are shared
 * by all instances, and the getters and decodeString advance them modulo 128. decodeString reads
 * flowState to choose where pairing starts, so earlier calls can shift how it lines up pairs.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class Options {
    /**
     * Static counters kept in 0..127 by the modulo updates and shared by every Options instance.
     */
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Passed as the grid parameter to every CharMath call in decodeString.
     */
    private static char decodeMask = 4;
    private static char[] decodeTable = {};
    private boolean enabled;
    private String name;
    private boolean verbose;

    public Options(JSONObject jsonObject) {
        // optBoolean yields false when the key is absent, so a missing entry leaves the option
        // off.
        this.enabled = jsonObject.optBoolean(decodeString(10, (byte) 41, "").intern());
        this.verbose = jsonObject.optBoolean(decodeString(9, (byte) 31, "").intern());
        // optString returns an empty string for a missing key, so Strings.intern receives a
        // non-null value either way.
        this.name = Strings.intern(jsonObject.optString(decodeString(6, (byte) 47, "").intern()));
    }

    // Decodes character pairs by grid substitution against the decode table.
    private static String decodeString(int length, byte shift, String str) {
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        char[] table = decodeTable;
        char mask = decodeMask;
        char[] result = new char[length];
        // An odd length leaves one unpaired trailing character, which is only reduced by shift.
        // For example, length 5 sets result[4] from charArray[4] and pairs positions 0..3.
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (charArray[length] - shift);
        }
        // A length of 0 or 1 skips pairing entirely.
        if ((length > 1 ? 32 : 73) != 73) {
            int next = flowState + 103;
            flowCounter = next % 128;
            int index;
            // The start index comes from the parity of flowState + 103. With flowState at its
            // initial 1 the sum is 104, which is even, so pairing starts at 0. An odd sum starts
            // at 1.
            if ((next % 2 != 0 ? 50 : 65) != 50) {
                index = 0;
            } else {
                index = 1;
            }
            for (; index < length; index += 2) {
                int step = flowCounter + 115;
                flowState = step % 128;
                int stepParity = step % 2;
                char first = charArray[index];
                int pairIndex = index + 1;
                char second = charArray[pairIndex];
                // Two identical characters are not looked up in the table; each is only reduced by
                // shift.
                if ((first == second ? 1 : 0) != 0) {
                    result[index] = (char) (first - shift);
                    result[pairIndex] = (char) (second - shift);
                } else {
                    int firstRow = CharMath.rowOf(first, mask);
                    int firstColumn = CharMath.columnOf(first, mask);
                    int secondRow = CharMath.rowOf(second, mask);
                    int secondColumn = CharMath.columnOf(second, mask);
                    // The pair rules: a shared column moves both rows, a shared row moves both
                    // columns, and otherwise each character takes the other's column at the
                    // opposite corner of the rectangle.
                    if ((firstColumn == secondColumn ? 1 : 0) != 1) {
                        if ((firstRow == secondRow ? 1 : 0) != 0) {
                            // Same row: both columns are moved with CharMath.shift and each row is
                            // kept.
                            int shiftedFirstColumn = CharMath.shift(firstColumn, mask);
                            int shiftedSecondColumn = CharMath.shift(secondColumn, mask);
                            int firstCell = CharMath.cellIndex(firstRow, shiftedFirstColumn, mask);
                            int secondCell = CharMath.cellIndex(secondRow, shiftedSecondColumn, mask);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        } else {
                            // Different row and column: the two characters swap columns and stay
                            // in their own rows.
                            int firstCell = CharMath.cellIndex(firstRow, secondColumn, mask);
                            int secondCell = CharMath.cellIndex(secondRow, firstColumn, mask);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                            int branch = flowCounter + 69;
                            flowState = branch % 128;
                            int branchParity = branch % 2;
                        }
                    } else {
                        int branch = flowCounter + 113;
                        flowState = branch % 128;
                        int branchParity = branch % 2;
                        // Same column: both rows are moved with CharMath.shift and each column is
                        // kept.
                        int shiftedFirstRow = CharMath.shift(firstRow, mask);
                        int shiftedSecondRow = CharMath.shift(secondRow, mask);
                        int firstCell = CharMath.cellIndex(shiftedFirstRow, firstColumn, mask);
                        int secondCell = CharMath.cellIndex(shiftedSecondRow, secondColumn, mask);
                        result[index] = table[firstCell];
                        result[pairIndex] = table[secondCell];
                    }
                }
            }
        }
        // The result always has the requested length, whatever the length of str beyond the
        // indices read.
        return new String(result);
    }

    public final String getName() {
        // Advances flowState from flowCounter before handing back name.
        int next = flowCounter + 119;
        flowState = next % 128;
        String str;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            str = this.name;
            try {
                ((Options) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            str = this.name;
        }
        return str;
    }

    public final boolean isEnabled() {
        int next = flowState + 39;
        flowCounter = next % 128;
        boolean value;
        if ((next % 2 != 0 ? 6 : 88) != 6) {
            value = this.enabled;
        } else {
            value = this.enabled;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final boolean isVerbose() {
        // The two counter updates around the read do not affect the returned flag.
        int next = flowState + 35;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean value = this.verbose;
        int after = flowState + 59;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return value;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
