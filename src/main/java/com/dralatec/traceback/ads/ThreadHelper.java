/*
 * Turns bridge call arguments into scheduled or callable work: it posts a SafeRunnable to the main
 * or connector thread with an optional delay, wraps a named handler as a Reducer or SafeRunnable
 * that re-enters that handler with the captured callback and context, and invokes a Reducer on an
 * argument list. Handler names are resolved through the inherited findMethod, and getArgument
 * throws ClassCastException when an argument has the wrong type. Each method updates the shared
 * tempIndexA and tempIndexB counters, whose parity in places picks which argument index is read.
 * Failures while building a function or runnable are logged and give null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

public final class ThreadHelper extends ArgumentHelper {
    private static int offset;
    private static short[] shortTable;
    private static int tempIndexA;
    private static int tempIndexB;
    private static byte[] byteTable;
    private static int keyA;
    private static int keyB;

    static {
        tempIndexA = 0;
        tempIndexB = 1;
        // Added to the requested length in decodeText, so a length of 12 yields 30 characters.
        offset = 18;
        byteTable = new byte[] {};
        keyA = -534204130;
        keyB = 1043738948;
    }

    /**
     * Argument 0 must be a SafeRunnable, and the delay comes from getDelayMillis; the bridge call
     * itself produces no value.
     */
    public static Object postOnConnectorThread(BridgeContext context, List<Object> args) {
        int counter = tempIndexB + 47;
        tempIndexA = counter % 128;
        context.postDelayedOnConnectorThread(getArgument(args, 0, SafeRunnable.class), getDelayMillis(args));
        int exitCounter = tempIndexB + 37;
        tempIndexA = exitCounter % 128;

        return null;
    }

    /**
     * A one-element list gives a delay of 0; otherwise an Integer argument is read, with the index
     * chosen by counter parity.
     */
    private static long getDelayMillis(List<Object> args) {
        long delay = 0;
        if(args.size() > 1) {
            int counter = tempIndexB + 101;
            tempIndexA = counter % 128;
            boolean hasDelay = counter % 2 == 0
                    ? hasArgumentOfType(args, 1, Integer.class)
                    : hasArgumentOfType(args, 0, Integer.class);
            if(hasDelay) {
                return (long) getArgument(args, 1, Integer.class).intValue();
            }
        }

        // Reached when no Integer delay was taken above; for exactly two arguments the delay stays
        // 0.
        if(args.size() <= 2) {
            return delay;
        }

        int counter = tempIndexA + 39;
        tempIndexB = counter % 128;
        int value = (counter % 2 != 0 ? getArgument(args, 2, Integer.class) : getArgument(args, 4, Integer.class))
                .intValue();
        delay = value;
        return delay;
    }

    /**
     * The handler named by argument 0 is resolved once, up front, so an unknown name fails here
     * rather than on each call.
     */
    public static Object buildFunction(BridgeContext context, List<Object> args, BridgeCallback callback) {
        Reducer function;
        try {
            BridgeHandler handler = findMethod(context, getArgument(args, 0, String.class));
            function = new Reducer() {
                @Override
                public final Object reduce(List<Object> callArgs) {
                    // Each call passes its own arguments to the handler with the captured callback
                    // and context and unwraps the result.
                    return handler.evaluate(callback, context, callArgs).getValue();
                }
            };
        }
        catch(Exception e) {
            // Any failure, such as NoSuchMethodException or a wrong type at argument 0, is logged
            // under the context's log tag, and null is returned instead of a function.
            BridgeLogger.logError(context.getLogTag(), decodeText(534204159, -1043738879, ((short)118), ((byte)-99), 3).intern(), e);
            return null;
        }

        int counter = tempIndexA + 53;
        tempIndexB = counter % 128;
        return function;
    }

    /**
     * Like the connector variant, but the runnable's index, 0 or 1, depends on counter parity and
     * it goes to the main thread.
     */
    public static Object postOnMainThread(BridgeContext context, List<Object> args) {
        int counter = tempIndexA + 77;
        tempIndexB = counter % 128;
        int runnableIndex;
        if(counter % 2 == 0) {
            runnableIndex = 1;
        }
        else {
            runnableIndex = 0;
        }

        context.postDelayedOnMainThread(getArgument(args, runnableIndex, SafeRunnable.class), getDelayMillis(args));
        int exitCounter = tempIndexA + 53;
        tempIndexB = exitCounter % 128;

        return null;
    }

    /**
     * The Reducer and its argument list swap between positions 0 and 1 with counter parity;
     * getList gives an empty list when the list argument is absent or of another type.
     */
    public static Object invokeFunction(List<Object> args) {
        int counter = tempIndexB + 7;
        tempIndexA = counter % 128;
        Reducer function;
        List<Object> callArgs;
        if(counter % 2 == 0) {
            function = getArgument(args, 0, Reducer.class);
            callArgs = getList(args, 1);
        }
        else {
            function = getArgument(args, 1, Reducer.class);
            callArgs = getList(args, 0);
        }

        Object result = function.reduce(callArgs);
        int exitCounter = tempIndexB + 119;
        tempIndexA = exitCounter % 128;

        return result;
    }

    public static SafeRunnable buildRunnable(BridgeContext context, List<Object> args, BridgeCallback callback) {
        SafeRunnable runnable;
        try {
            BridgeHandler handler = findMethod(context, getArgument(args, 0, String.class));
            // Captured once and reused by every run of the runnable.
            List<Object> argList = getList(args, 1);
            runnable = new SafeRunnable() {
                @Override
                public final void safeRun() {
                    // The runnable itself is put first for the handler call and removed
                    // afterwards, so the shared list returns to its captured contents before the
                    // next run.
                    argList.add(0, ((Object)this));
                    handler.evaluate(callback, context, argList);
                    argList.remove(0);
                }
            };
        }
        catch(Exception e) {
            BridgeLogger.logError(context.getLogTag(), decodeText(534204130, -1043738879, ((short)58), ((byte)-58), 12).intern(), e);
            return null;
        }

        int counter = tempIndexB + 99;
        tempIndexA = counter % 128;
        return runnable;
    }

    // Rebuilds a string from byteTable (or shortTable), reading the table backwards.
    private static String decodeText(int index, int seed, short addend, byte mask, int length) {
        StringBuilder builder = new StringBuilder();
        // The table supplies the length only when this sum is -1.
        int count = length + offset;
        boolean lengthFromTable = count == -1;
        if(lengthFromTable) {
            if(byteTable == null) {
                count = (short) (shortTable[keyA + index] + offset);
            }
            else {
                count = (byte) (byteTable[keyA + index] + offset);
            }
        }

        if(count > 0) {
            int position = index + count - 2 + keyA;
            int extra;
            if(lengthFromTable) {
                int counter = tempIndexA + 49;
                tempIndexB = counter % 128;
                extra = 1;
            }
            else {
                extra = 0;
            }

            int cursor = position + extra;
            // The first character comes from seed and keyB alone; each later one adds a table
            // entry, shifted by addend and XORed with mask, to the previous character, and char
            // arithmetic wraps modulo 65536.
            char current = (char) (seed + keyB);
            builder.append(current);
            int counter = tempIndexA + 65;
            tempIndexB = counter % 128;
            for (int i = 1; i < count; i++) {
                byte[] bytes = byteTable;
                int next;
                if(bytes != null) {
                    next = cursor - 1;
                    current += (byte) (bytes[cursor] + addend) ^ mask;
                    int loopCounter = tempIndexB + 5;
                    tempIndexA = loopCounter % 128;
                }
                else {
                    short[] shorts = shortTable;
                    next = cursor - 1;
                    current += (short) (shorts[cursor] + addend) ^ mask;
                }
                // The cursor walks backwards through the table, one entry per character.
                cursor = next;
                builder.append(current);
            }
        }

        return builder.toString();
    }
}
