/*
 * Static error logging that writes messages through TracebackLogger and forwards events to an
 * EventDispatcher registered with setListener and held only weakly. Most public entry points read
 * a caller line number from the current thread's stack trace and route through logWithFlags and
 * dispatchLog, which may write locally and then call recordEvent on the dispatcher if it is still
 * reachable, while logMessage builds its own text and calls recordEventDefault. Nearly every step
 * sits inside a try/catch, so a failure ends the call silently instead of reaching the caller. The
 * two static counters are rewritten on every call and choose between branches in several methods.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Internal logging facility for Traceback events.
 */
public final class ErrorLogger {

    // Counters driving the obfuscated control flow.
    private static int opIndex;
    /**
     * Starts at 1; each method adds a constant to one counter and stores the sum modulo 128 into
     * the other, so both stay within 0..127.
     */
    private static int opSeed = 1;
    /**
     * Held weakly, so registering a dispatcher does not keep it alive; once it is collected, get()
     * returns null and events stop being forwarded. Stays null until setListener runs, so
     * dispatching before then throws inside a try and the event is dropped.
     */
    private static WeakReference<EventDispatcher> listenerRef;
    /**
     * Source characters that decodeString copies a slice from; the slice start and length come
     * from its params array.
     */
    private static char[] lookupTable = {};

    /**
     * Follows the getCause chain until it reaches a throwable with no cause and returns that one;
     * a throwable without a cause is returned as is. The argument must be non-null, since getCause
     * is called on it directly.
     */
    public static Throwable getRootCause(Throwable throwable) {
        // The ternary yields 'M' whenever a cause exists, so the loop runs exactly while getCause
        // is non-null.
        while ((throwable.getCause() != null ? 'M' : 'B') != 'B') {
            int i = opSeed + 13;
            opIndex = i % 128;
            boolean offset = i % 2 == 0;
            throwable = throwable.getCause();
        }
        int i2 = opIndex + 63;
        opSeed = i2 % 128;
        boolean offset2 = i2 % 2 != 0;
        return throwable;
    }

    /**
     * Delegates to logWithFlags with includeStack false and deferFlag true; it differs from
     * logThrowable only in that deferFlag, which reaches recordEvent unchanged.
     */
    public static void logException(String tag, String message, Throwable throwable) {
        int i = opSeed + 63;
        opIndex = i % 128;
        boolean offset = i % 2 != 0;
        try {
            logWithFlags(tag, message, throwable, false, true, false);
        } catch (Throwable th) {
            return;
        }
        int i2 = opIndex + 23;
        opSeed = i2 % 128;
        boolean offset2 = i2 % 2 != 0;
    }

    /**
     * Builds the line label and forwards one event. With includeSource true the label is lineTag,
     * decoded text and lineNumber, and the message key plus label are first written through
     * TracebackLogger.errorIf using debugFlag; with it false, lineTag is used unchanged and
     * nothing is written locally.
     */
    private static void dispatchLog(String tag, String messageKey, String lineTag, int lineNumber, Throwable throwable, JSONObject extras, boolean includeSource, boolean deferFlag, boolean debugFlag) {
        String line;
        int i = opSeed + 31;
        opIndex = i % 128;
        if (i % 2 != 0) {
            try {
                int i1 = 98 / 0;
            } catch (Throwable th) {
                return;
            }
        }
        if (!includeSource) {
            line = lineTag;
        } else {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append(lineTag);
                sb.append(decodeString("", true, new int[]{}).intern());
                sb.append(lineNumber);
                line = sb.toString();
                StringBuilder sb2 = new StringBuilder();
                sb2.append(messageKey);
                sb2.append(decodeString("", true, new int[]{}).intern());
                sb2.append(line);
                sb2.append(decodeString("", true, new int[]{}).intern());
                // Only this branch writes locally; errorIf gets the throwable object, while the
                // dispatcher below gets its stack trace as text.
                TracebackLogger.errorIf(tag, sb2.toString(), throwable, debugFlag);
            } catch (Throwable th) {
                return;
            }
        }
        try {
            // If setListener has not run, listenerRef is null and the resulting
            // NullPointerException is caught, ending the call without dispatching.
            EventDispatcher dispatcher = listenerRef.get();
            if (dispatcher != null) {
                // Log.getStackTraceString returns empty text for a null throwable, so events
                // without an exception still carry a text field.
                dispatcher.recordEvent(tag, messageKey, line, Log.getStackTraceString(throwable), extras, deferFlag);
            }
        } catch (Throwable th) {
            return;
        }
        int i2 = opSeed + 47;
        opIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((ErrorLogger) null).hashCode();
        }
    }

    /**
     * Passes eventType as the line tag to dispatchLog with no extras and both flags false. The
     * parity of opIndex + 79 picks the frame: for example opIndex 0 gives 79, odd, so frame 4 is
     * read and includeSource is false; an even sum reads frame 2 with includeSource true.
     */
    public static void logWithCallerLine(String tag, String messageKey, String eventType, Throwable throwable) {
        int i = opIndex + 79;
        opSeed = i % 128;
        boolean offset = i % 2 == 0;
        try {
            if (offset) {
                // A stack shorter than the index throws ArrayIndexOutOfBoundsException, which the
                // empty catch absorbs, dropping the event.
                dispatchLog(tag, messageKey, eventType, Thread.currentThread().getStackTrace()[2].getLineNumber(), throwable, null, true, false, false);
            } else {
                dispatchLog(tag, messageKey, eventType, Thread.currentThread().getStackTrace()[4].getLineNumber(), throwable, null, false, false, false);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Writes locally according to includeStack, then, unless an earlier step throws, dispatches
     * with a label of decoded text plus the line number and includeSource false, so dispatchLog
     * adds no second local write.
     */
    public static void logWithFlags(String tag, String message, Throwable throwable, boolean includeStack, boolean deferFlag, boolean debugFlag) {
        int i = opSeed + 49;
        opIndex = i % 128;
        boolean offset = i % 2 == 0;
        int lineNumber;
        try {
            // A stack too short for index 4 ends the call here, before anything is logged.
            lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
        } catch (Throwable th) {
            return;
        }
        // With includeStack false a line-number message goes through errorOptional, then the
        // message and throwable through errorIf; with it true the message alone goes through
        // errorOptional and errorIf runs only when a throwable is given.
        if (!includeStack) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append(decodeString("", false, new int[]{}).intern());
                sb.append(lineNumber);
                TracebackLogger.errorOptional(tag, sb.toString(), debugFlag);
                TracebackLogger.errorIf(tag, message, throwable, debugFlag);
            } catch (Throwable th) {
                return;
            }
            int i2 = opIndex + 13;
            opSeed = i2 % 128;
            boolean offset2 = i2 % 2 == 0;
        } else {
            int i2 = opIndex + 67;
            opSeed = i2 % 128;
            boolean offset2 = i2 % 2 == 0;
            try {
                TracebackLogger.errorOptional(tag, message, debugFlag);
            } catch (Throwable th) {
                return;
            }
            if (throwable != null) {
                int i4 = opIndex + 65;
                opSeed = i4 % 128;
                int i5 = i4 % 2;
                try {
                    TracebackLogger.errorIf(tag, decodeString("", false, new int[]{}).intern(), throwable, debugFlag);
                } catch (Throwable th) {
                    return;
                }
            }
        }
        try {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(decodeString("", true, new int[]{}).intern());
            sb2.append(lineNumber);
            // No extras are passed, so the dispatcher always receives null extras from this path.
            dispatchLog(tag, message, sb2.toString(), lineNumber, throwable, null, false, deferFlag, debugFlag);
        } catch (Throwable th2) {
        }
    }

    // Decodes an obfuscated string from the lookup table.
    private static String decodeString(String encoded, boolean reversed, int[] params) {
        byte[] bytes;
        char[] resultChars;
        char[] decodedChars;
        try {
            int idx = 0;
            if (encoded != null) {
                int i = opIndex + 73;
                opSeed = i % 128;
                int i1 = i % 2;
                bytes = encoded.getBytes("");
            } else {
                bytes = null;
            }
            // Layout of params: [0] start in lookupTable, [1] slice length, [2] amount subtracted
            // from each char at the end, [3] rotation count.
            int length = params[0];
            int shift = params[1];
            int xor = params[2];
            int keyLength = params[3];
            char[] chars = lookupTable;
            char[] slice = new char[shift];
            // Throws if start plus length runs past lookupTable; sneakyThrow passes that on to the
            // caller.
            System.arraycopy(chars, length, slice, 0, shift);
            if (bytes != null) {
                char[] temp = new char[shift];
                char previous = 0;
                // Each output char is twice the table char, plus one for one of the two byte
                // values (which one depends on counter parity), minus the previous output char, so
                // each position depends on the one before it.
                for (int i2 = 0; (i2 < shift ? 'Z' : ')') == 'Z'; i2++) {
                    int i3 = opIndex + 57;
                    opSeed = i3 % 128;
                    boolean offset = i3 % 2 == 0;
                    byte b = bytes[i2];
                    if (!offset) {
                        if (b == 1) {
                            temp[i2] = (char) (((slice[i2] << 1) + 1) - previous);
                        } else {
                            temp[i2] = (char) ((slice[i2] << 1) - previous);
                        }
                    } else if (b == 0) {
                        temp[i2] = (char) (((slice[i2] << 1) + 1) - previous);
                    } else {
                        temp[i2] = (char) ((slice[i2] << 1) - previous);
                    }
                    previous = temp[i2];
                }
                int i4 = opSeed + 111;
                opIndex = i4 % 128;
                int i5 = i4 % 2;
                decodedChars = temp;
            } else {
                decodedChars = slice;
            }
            // The odd-sum branch rotates left by keyLength: with shift 5 and keyLength 2, abcde
            // becomes cdeab.
            if (keyLength > 0) {
                int i6 = opIndex + 77;
                opSeed = i6 % 128;
                if (i6 % 2 == 0) {
                    char[] temp2 = new char[shift];
                    System.arraycopy(decodedChars, 1, temp2, 0, shift);
                    System.arraycopy(temp2, 1, decodedChars, shift >> keyLength, keyLength);
                    System.arraycopy(temp2, keyLength, decodedChars, 0, shift + keyLength);
                } else {
                    char[] temp3 = new char[shift];
                    System.arraycopy(decodedChars, 0, temp3, 0, shift);
                    System.arraycopy(temp3, 0, decodedChars, shift - keyLength, keyLength);
                    System.arraycopy(temp3, keyLength, decodedChars, 0, shift - keyLength);
                }
            }
            // In the even-sum branch position k takes decodedChars[shift - 1 - k]; for shift 3,
            // abc becomes cba.
            if (reversed) {
                int i7 = opIndex + 55;
                opSeed = i7 % 128;
                boolean offset2 = i7 % 2 != 0;
                char[] result = new char[shift];
                int reverseIdx = 0;
                while ((reverseIdx < shift ? 'V' : '\'') != '\'') {
                    int i9 = opSeed + 23;
                    opIndex = i9 % 128;
                    if (i9 % 2 != 0) {
                        result[reverseIdx] = decodedChars[(shift - reverseIdx) >>> 0];
                        reverseIdx += 16;
                    } else {
                        result[reverseIdx] = decodedChars[(shift - reverseIdx) - 1];
                        reverseIdx++;
                    }
                }
                resultChars = result;
            } else {
                resultChars = decodedChars;
            }
            // Subtracts params[2] from every char, for example 'd' (100) minus 3 gives 'a' (97).
            if (xor > 0) {
                while ((idx < shift ? ';' : 3) != 3) {
                    resultChars[idx] = (char) (resultChars[idx] - params[2]);
                    idx++;
                }
            }
            return new String(resultChars);
        } catch (Throwable th2) {
            // Lets checked exceptions leave this method without being declared.
            throw sneakyThrow(th2);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is rethrown unchanged, and the
     * RuntimeException return type lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Replaces any earlier dispatcher; later events go only to the newest one.
     */
    public static void setListener(EventDispatcher dispatcher) {
        listenerRef = new WeakReference<>(dispatcher);
        int i = opSeed + 45;
        opIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 98 / 0;
        }
    }

    /**
     * Builds formatted as primaryMessage, decoded text and the line number, writes it wrapped in
     * decoded text and then title with optional details through errorOptional with debug off, and
     * finally passes title, formatted and details to recordEventDefault.
     */
    public static void logMessage(String tag, String title, String primaryMessage, String details) {
        int i = opSeed + 109;
        opIndex = i % 128;
        int i2 = i % 2;
        String formatted;
        EventDispatcher dispatcher;
        try {
            // The frame is read before the empty check, so a too-short stack ends the call even
            // when primaryMessage is empty.
            int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            // A null or empty primaryMessage logs and dispatches nothing.
            if (TextUtils.isEmpty(primaryMessage)) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(primaryMessage);
            sb.append(decodeString("", true, new int[]{37, 1, 0, 1}).intern());
            sb.append(lineNumber);
            formatted = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(decodeString("", false, new int[]{}).intern());
            sb2.append(formatted);
            sb2.append(decodeString("", false, new int[]{}).intern());
            TracebackLogger.errorOptional(tag, sb2.toString(), false);
            StringBuilder sb3 = new StringBuilder();
            sb3.append(title);
            // A null details appends nothing instead of the text null.
            sb3.append(details != null ? decodeString("", true, new int[]{}).intern() + details : "");
            TracebackLogger.errorOptional(tag, sb3.toString(), false);
            // Read inside the try, so a null listenerRef ends the call before dispatch.
            dispatcher = listenerRef.get();
        } catch (Throwable th) {
            return;
        }
        if (!(dispatcher == null)) {
            int i3 = opIndex + 7;
            opSeed = i3 % 128;
            try {
                dispatcher.recordEventDefault(tag, title, formatted, details);
                if (i3 % 2 == 0) {
                    int i4 = 68 / 0;
                }
            } catch (Throwable th) {
                return;
            }
        }
        int i5 = opIndex + 93;
        opSeed = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Same routing as logWithCallerLine, but the parity of opSeed + 83 chooses: opSeed 1 gives 84,
     * even, so frame 5 is read with includeSource true; an odd sum reads frame 4 without it.
     */
    public static void logWithStack(String tag, String message, String arg, Throwable throwable) {
        int i = opSeed + 83;
        opIndex = i % 128;
        try {
            if (!(i % 2 != 0)) {
                dispatchLog(tag, message, arg, Thread.currentThread().getStackTrace()[5].getLineNumber(), throwable, null, true, false, false);
            } else {
                dispatchLog(tag, message, arg, Thread.currentThread().getStackTrace()[4].getLineNumber(), throwable, null, false, false, false);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Always reads frame 5 with includeSource true, passes json as extras and warning as
     * debugFlag, so warning decides how the local errorIf write behaves; deferFlag is false.
     */
    public static void logWithJson(String tag, String message, String name, Throwable throwable, JSONObject json, boolean warning) {
        int i = opIndex + 23;
        opSeed = i % 128;
        boolean offset = i % 2 == 0;
        try {
            dispatchLog(tag, message, name, Thread.currentThread().getStackTrace()[5].getLineNumber(), throwable, json, true, false, warning);
        } catch (Throwable th) {
            return;
        }
        int i2 = opSeed + 9;
        opIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Same as logException except that deferFlag is false.
     */
    public static void logThrowable(String tag, String message, Throwable throwable) {
        int i = opSeed + 83;
        opIndex = i % 128;
        int i2 = i % 2;
        try {
            logWithFlags(tag, message, throwable, false, false, false);
        } catch (Throwable th2) {
            return;
        }
        int i3 = opIndex + 29;
        opSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
