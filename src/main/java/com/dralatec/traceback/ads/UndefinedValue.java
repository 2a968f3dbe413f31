/*
 * Step whose run returns a Result2 holding null that is already marked ready, so callers get a
 * finished result. toString produces interned text via decode, which copies a slice of the static
 * table, optionally rebuilds it from per-char bit flags, then rotates, reverses and subtracts a
 * constant.
 */
package com.dralatec.traceback.ads;

public final class UndefinedValue extends Step {

    @Override
    public final Result2 run(BridgeCallback webPage, BridgeContext executionContext) {
        Result2 result = new Result2(null);
        result.markReady();
        return result;
    }

    @Override
    public final String toString() {
        return decode("", false, new int[]{}).intern();
    }

    // Decodes an embedded string from a slice of the table, guided by bit flags.
    private static String decode(String txt, boolean reverse, int[] params) {
        byte[] flags = null;
        char[] result = null;

        if (txt != null) {
            try {
                // ISO-8859-1 turns each char below 256 into one byte of the same value, so flags
                // line up index by index with the slice.
                flags = txt.getBytes("ISO-8859-1");
            } catch (Exception exc) {
                throw new RuntimeException(exc);
            }
        }
        // params holds, in order, the slice start, slice length, the value subtracted at the end,
        // and the rotation count.
        int start = params[0];
        int length = params[1];
        int subtract = params[2];
        int rotation = params[3];
        char[] source = table;
        char[] slice = new char[length];
        System.arraycopy(source, start, slice, 0, length);
        char[] decoded = null;
        if (flags == null) {
            decoded = slice;
        } else {
            decoded = new char[length];
            char previous = 0;
            for (int i = 0; i < length; i++) {
                // Each output char is twice the table char plus the flag bit, minus the previous
                // output: table chars 3 and 5 with flags 1 and 0 give 7, then 10 minus 7, which is
                // 3.
                if ((flags[i]) == 1) {
                    decoded[i] = (char) ((slice[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((slice[i] << 1) - previous);
                }
                previous = decoded[i];
            }
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = decoded[(length - i) - 1];
            }
        } else {
            result = decoded;
        }
        // Subtraction runs last, after rotation and reversal, so every output char is lowered by
        // the same amount whatever its final position.
        if (subtract > 0) {
            for (int i = 0; i < length; i++) {
                result[i] -= params[2];
            }
        }
        return new String(result);
    }

    private static char[] table = {};
}
