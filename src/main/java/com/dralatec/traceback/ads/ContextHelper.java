package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

/**
 * Reports integration errors through the agent.
 */

public final class ContextHelper extends ArgumentHelper {

    // Branch-selection state; the parity of each step picks the path taken.
    private static int flowCounter;
    private static char cipherKey = '\u0001';
    private static int flowState = 1;
    private static char[] cipherTable = {':'};

    /**
     * Sends an error for the integration identified by the listener's log tag.
     */
    public static Object reportError(final BridgeContext ctx, List<Object> parameters) {
        String message = getArgument(parameters, 0, String.class);
        String identifier = ctx.getLogTag() + decode(1, (byte) 34, "\\").intern() + Integer.toHexString(message.hashCode());
        Throwable throwable = getArgument(parameters, 1, Throwable.class);
        if (parameters.size() > 2) {
            JSONObject targetingKv = null;
            boolean includeStacktrace = false;

            if (hasArgumentOfType(parameters, 2, JSONObject.class)) {
                int step = flowCounter + 59;
                flowState = step % 128;
                targetingKv = getArgument(parameters, 2, JSONObject.class);
                if (parameters.size() > 3 && hasArgumentOfType(parameters, 3, Boolean.class)) {
                    includeStacktrace = getArgument(parameters, 3, Boolean.class);
                    step = flowState + 31;
                    flowCounter = step % 128;
                }
            } else if (hasArgumentOfType(parameters, 2, Boolean.class)) {
                includeStacktrace = getArgument(parameters, 2, Boolean.class);
            }
            ctx.getAgent().sendErrorForIntegration(ctx.getLogTag(), message, identifier, throwable, targetingKv, includeStacktrace);
        } else {
            ctx.getAgent().sendErrorForIntegration(ctx.getLogTag(), message, identifier, throwable, null, false);
        }
        int step = flowCounter + 29;
        flowState = step % 128;
        if (step % 2 != 0) {
            return null;
        }
        // Faults with a NullPointerException when reached.
        int length = ((Object[]) null).length;
        return null;
    }

    private static String decode(int length, byte shift, String text) {
        char[] source = null;
        if (text != null) {
            int step = flowState + 121;
            flowCounter = step % 128;
            source = text.toCharArray();
            if (step % 2 != 0) {
                ((ContextHelper) null).superHashCode();
            }
        }
        char[] table = cipherTable;
        char key = cipherKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            int step = flowState + 71;
            flowCounter = step % 128;
            for (int index = 0; index < length; index += 2) {
                step = flowCounter + 43;
                flowState = step % 128;
                char first = source[index];
                int next = index + 1;
                char second = source[next];
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[next] = (char) (second - shift);
                } else {
                    int column1 = CharMath.columnOf(first, key);
                    int row1 = CharMath.rowOf(first, key);
                    int column2 = CharMath.columnOf(second, key);
                    int row2 = CharMath.rowOf(second, key);
                    if (row1 != row2) {
                        if (column1 != column2) {
                            int code1 = CharMath.cellIndex(column1, row2, key);
                            int code2 = CharMath.cellIndex(column2, row1, key);
                            result[index] = table[code1];
                            result[next] = table[code2];
                        } else {
                            int wrapped1 = CharMath.shift(row1, key);
                            int wrapped2 = CharMath.shift(row2, key);
                            int code1 = CharMath.cellIndex(column1, wrapped1, key);
                            int code2 = CharMath.cellIndex(column2, wrapped2, key);
                            result[index] = table[code1];
                            result[next] = table[code2];
                        }
                    } else {
                        int wrapped1 = CharMath.shift(column1, key);
                        int wrapped2 = CharMath.shift(column2, key);
                        int code1 = CharMath.cellIndex(wrapped1, row1, key);
                        int code2 = CharMath.cellIndex(wrapped2, row2, key);
                        result[index] = table[code1];
                        result[next] = table[code2];
                    }
                }
            }
        }
        String decoded = new String(result);
        int step = flowState + 39;
        flowCounter = step % 128;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
