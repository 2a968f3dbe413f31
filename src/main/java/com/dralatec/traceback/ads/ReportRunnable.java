/*
 * Sends the attribution parameters through the ReportSender under an event name built by
 * decodeChars, then marks the owner as attributed. Marking the owner makes later RetryRunnable
 * runs skip their request. SingularAttribution.postReport creates this runnable and hands it to
 * Dispatcher.runOnMainThread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class ReportRunnable extends SafeRunnable {
    private static int seedA = 1;
    private static int seedB = 0;
    private static char separator = 2;
    private static char[] charTable = new char[0];
    private SingularAttribution owner;
    private ReportSender callback;
    /**
     * The string map built from Singular's JSON in AttributionHandler.
     */
    private Map params;

    // Decodes character pairs through a grid lookup in charTable.
    private static String decodeChars(int len, byte shift, java.lang.String str) {
        Object chars = str;
        if (str != null) {
            seedA = (seedB + 33) % 128;
            chars = str.toCharArray();
            if (seedA % 2 == 0) {
                int trap = 48 / 0;
            }
        }
        char[] raw = (char[]) chars;
        char[] table = charTable;
        char sep = separator;
        char[] out = new char[len];
        // With an odd len the final character is shifted on its own and left out of the pairing.
        // For example, len 5 handles index 4 here and pairs 0-1 and 2-3 in the loop.
        if (len % 2 != 0) {
            seedB = (seedA + 111) % 128;
            len--;
            out[len] = (char) (raw[len] - shift);
        }
        // A len of 0 or 1 skips the loop, so the result holds at most the single shifted
        // character.
        if (len > 1) {
            int pos = 0;
            while (pos < len) {
                char c1 = raw[pos];
                char c2 = raw[pos + 1];
                int col1;
                int col2;
                int row1;
                int row2;
                int grid1;
                int grid2;
                if (c1 == c2) {
                    out[pos] = (char) (c1 - shift);
                    out[pos + 1] = (char) (c2 - shift);
                } else {
                    row1 = CharMath.rowOf(c1, sep);
                    col1 = CharMath.columnOf(c1, sep);
                    row2 = CharMath.rowOf(c2, sep);
                    col2 = CharMath.columnOf(c2, sep);
                    if (col1 == col2) {
                        int next1 = CharMath.shift(row1, sep);
                        int next2 = CharMath.shift(row2, sep);
                        grid1 = CharMath.cellIndex(next1, col1, sep);
                        grid2 = CharMath.cellIndex(next2, col2, sep);
                        out[pos] = table[grid1];
                        out[pos + 1] = table[grid2];
                    } else if (row1 == row2) {
                        seedA = (seedB + 103) % 128;
                        int next1 = CharMath.shift(col1, sep);
                        int next2 = CharMath.shift(col2, sep);
                        grid1 = CharMath.cellIndex(row1, next1, sep);
                        grid2 = CharMath.cellIndex(row2, next2, sep);
                        out[pos] = table[grid1];
                        out[pos + 1] = table[grid2];
                    } else {
                        // Rectangle case: each character keeps its own row and takes its partner's
                        // column.
                        grid1 = CharMath.cellIndex(row1, col2, sep);
                        grid2 = CharMath.cellIndex(row2, col1, sep);
                        out[pos] = table[grid1];
                        out[pos + 1] = table[grid2];
                    }
                }
                pos += 2;
                seedA = (seedB + 13) % 128;
            }
        }
        return new String(out);
    }

    ReportRunnable(SingularAttribution owner, ReportSender callback, Map params) {
        this.owner = owner;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void safeRun() throws Exception {
        seedA = (seedB + 103) % 128;
        // send runs before markAttributed. If send throws, the owner stays unattributed and
        // retries stay possible.
        this.callback.send(decodeChars(2, (byte) 103, "").intern(), this.params, null);
        this.owner.markAttributed();
        seedA = (seedB + 79) % 128;
    }
}
