package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionResultTask extends SafeRunnable {
    AttributionResultTask(ReportSender sender, Map params) {
        this.sender = sender;
        this.params = params;
    }
    private ReportSender sender;
    private Map params;
    private static int index = 0;
    private static int state = 1;
    private static char[] alphabet;
    private static char seed;

    static {
        alphabet = new char[]{'k', 'v', 'l', 'm'};
        seed = (char) 2;
    }

    // Decodes an encoded string constant through a digraph substitution table.
    private static String decodeString(int length, byte shift, String s) {
        Object source = s;
        int counter = index + 121;
        state = counter % 128;
        convert: {
            if ((counter % 2 == 0 ? 89 : 70) != 70) {
                try {
                    ((AttributionResultTask) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (s == null) {
                    break convert;
                }
            } else if (s == null) {
                break convert;
            }
            int next = state + 45;
            index = next % 128;
            if (next % 2 != 0) {
                source = s.toCharArray();
                try {
                    int fault = 54 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = s.toCharArray();
            }
            int after = index + 111;
            state = after % 128;
            int parity = after % 2;
        }
        char[] chars = (char[]) source;
        char[] table = alphabet;
        char pad = seed;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            int loopSeed = state + 117;
            index = loopSeed % 128;
            int i;
            if (loopSeed % 2 != 0) {
                i = 1;
            } else {
                i = 0;
            }
            for (; (i < length ? 13 : 56) != 56; i += 2) {
                int round = state + 65;
                index = round % 128;
                char first;
                char second;
                if ((round % 2 != 0 ? 38 : 70) != 38) {
                    first = chars[i];
                    second = chars[i + 1];
                    if ((first == second ? 1 : 0) != 0) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                        continue;
                    }
                } else {
                    first = chars[i];
                    second = chars[i % 0];
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                        continue;
                    }
                }
                int row1 = CharMath.rowOf(first, pad);
                int col1 = CharMath.columnOf(first, pad);
                int row2 = CharMath.rowOf(second, pad);
                int col2 = CharMath.columnOf(second, pad);
                if (col1 == col2) {
                    int tick = state + 121;
                    index = tick % 128;
                    int tickParity = tick % 2;
                    int shiftedRow1 = CharMath.shift(row1, pad);
                    int shiftedRow2 = CharMath.shift(row2, pad);
                    int cell1 = CharMath.cellIndex(shiftedRow1, col1, pad);
                    int cell2 = CharMath.cellIndex(shiftedRow2, col2, pad);
                    result[i] = table[cell1];
                    result[i + 1] = table[cell2];
                } else if (row1 == row2) {
                    int shiftedCol1 = CharMath.shift(col1, pad);
                    int shiftedCol2 = CharMath.shift(col2, pad);
                    int cell1 = CharMath.cellIndex(row1, shiftedCol1, pad);
                    int cell2 = CharMath.cellIndex(row2, shiftedCol2, pad);
                    result[i] = table[cell1];
                    result[i + 1] = table[cell2];
                    int tick = state + 45;
                    index = tick % 128;
                    int tickParity = tick % 2;
                } else {
                    int cell1 = CharMath.cellIndex(row1, col2, pad);
                    int cell2 = CharMath.cellIndex(row2, col1, pad);
                    result[i] = table[cell1];
                    result[i + 1] = table[cell2];
                    int tick = state + 35;
                    index = tick % 128;
                    int tickParity = tick % 2;
                }
            }
        }
        return new String(result);
    }
    @Override
    public final void safeRun() throws Exception {
        int counter = state + 65;
        index = counter % 128;
        ReportSender target;
        int shift;
        if ((counter % 2 != 0 ? 14 : 49) != 49) {
            target = sender;
            shift = 70;
        } else {
            target = sender;
            shift = 124;
        }
        target.send(decodeString(2, (byte) shift, "\u0001\0").intern(), params, AttributionReporter.readDeviceId());
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
