/*
 * Runs a unit of work so that anything thrown from safeRun, checked exceptions and Errors alike,
 * is caught inside run and passed to onThrowableCaught. The default handler reports the failure
 * through ErrorLogger and TracebackLogger, tagging each message with the runtime class name of the
 * subclass. If the handler itself throws, that throwable is discarded, so run never lets anything
 * escape to its caller. The log texts are rebuilt at call time by decode from a start character
 * and a sequence of per-character steps held in the static tables.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.ErrorLogger;
import com.dralatec.traceback.ads.TracebackLogger;

/**
 * 安全的Runnable，内部不允许有异常产生，否则会被这里吞掉
 */

public abstract class SafeRunnable implements Runnable {
    // 字符串解码所用的表及参数
    private static int lengthOffset = 103;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int indexOffset = -284475194;
    private static int charOffset = -1360255143;

    // 解码混淆的字符串
    private static String decode(int index, int firstChar, short delta, byte mask, int lengthSeed) {
        StringBuilder builder = new StringBuilder();
        // The length is lengthSeed plus lengthOffset. Only a result of exactly -1 makes the real
        // length come from the table entry at indexOffset + index instead.
        int length = lengthSeed + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            byte[] bytes = byteTable;
            // The byte table is preferred whenever it is non-null. The short table is consulted
            // only when the byte table is null, and the loop below makes the same choice.
            if (bytes != null) {
                length = (byte) (bytes[indexOffset + index] + lengthOffset);
            } else {
                length = (short) (shortTable[indexOffset + index] + lengthOffset);
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            // Table entries are read backwards from this position. It starts one slot further
            // along when the length itself was taken from the table.
            int position = index + length - 2 + indexOffset + (lengthFromTable ? 1 : 0);
            char c = (char) (firstChar + charOffset);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                short step;
                if (byteTable == null) {
                    step = (short) (shortTable[position] + delta);
                } else {
                    step = (byte) (byteTable[position] + delta);
                }
                position--;
                // Each next character is the previous one plus (table entry + delta) XOR mask. For
                // example, an entry of 3 with delta 0 and mask 1 adds 2. Because c is a char, the
                // sum wraps modulo 65536.
                c += step ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Subclasses put their work here. It may throw checked exceptions because run catches
     * everything.
     */
    public abstract void safeRun() throws Exception;

    /**
     * run is final, so subclasses cannot bypass the catch-all around safeRun.
     */
    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable e) {
            // The handler gets its own try, so a failure in logging or in an override cannot
            // escape run.
            try {
                onThrowableCaught(e);
            } catch (Throwable throwable) {
                // And finally give up
            }
        }
    }

    /**
     * Subclasses can override this hook. By default it makes three logging calls, and each message
     * is decoded and interned on every call.
     */
    public void onThrowableCaught(Throwable caught) {
        String TAG = decode(284475194, 1360255227, (short) 0, (byte) 106, -89).intern();
        ErrorLogger.logWithCallerLine(TAG, decode(284475207, 1360255212, (short) 0, (byte) -72, -88).intern() + this.getClass().getName(), decode(284475221, 1360255210, (short) 0, (byte) -24, -97).intern() + this.getClass().getName() + decode(284475226, 1360255184, (short) 0, (byte) -111, -102).intern(), caught);
        TracebackLogger.errorMessage(TAG, decode(284475207, 1360255212, (short) 0, (byte) -72, -88).intern() + this.getClass().getName());
        TracebackLogger.exception(TAG, decode(284475226, 1360255211, (short) 0, (byte) -21, -95).intern(), caught);

    }
}
