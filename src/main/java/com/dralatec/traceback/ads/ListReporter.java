/*
 * Sends lists of traceback strings to CrashReporter as one event whose JSON holds the strings in
 * an array under a single decoded key. sendAll keeps only strings within a length limit (50 or 25,
 * picked by counter parity), logs the rest and sends only if something remains. sendIfNotEmpty
 * sends the list unfiltered unless it is null or empty. Both build the payload with toJsonObject
 * and catch any Exception, logging it with the whole list appended. Every key and message text
 * comes from decryptString.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListReporter {
    private static int counter = 1;
    private static int stateCounter = 0;
    private static int offset = 11;
    private static byte[] byteData = new byte[]{};
    private static short[] shortData;
    private static int keyA = -429158205;
    private static int keyB = -954647306;

    public static void sendAll(List<String> tracebackStrings, CrashReporter reporter) {
        try {
            List<String> tracebacks = new ArrayList<>();
            for (String mystring : tracebackStrings) {
                // The limit is recomputed for each string from counter, which decryptString can
                // change between strings. Counter 1 gives tick 116, which is even, so the limit is
                // 50; counter 2 gives 117, which is odd, so the limit is 25.
                int tick = counter + 115;
                stateCounter = tick % 128;
                // the accepted length depends on the parity of the counter
                int maxLength = tick % 2 == 0 ? 50 : 25;
                if (mystring.length() <= maxLength) {
                    tracebacks.add(mystring);
                    continue;
                }
                // An overlong string is only logged, placed between two decoded texts, and is left
                // out of the payload.
                TracebackLogger.logError(decryptString(429158205, 954647390, (short) 0, (byte) 0, -12).intern(), decryptString(429158221, 954647375, (short) 0, (byte) 0, -12).intern() + mystring + decryptString(429158238, 954647352, (short) 0, (byte) 0, -12).intern());
            }
            String key = decryptString(429158276, 954647403, (short) 0, (byte) 0, -12).intern();
            // If every string was dropped, no event is sent.
            if (tracebacks.size() <= 0) return;
            int tick = stateCounter + 55;
            counter = tick % 128;
            reporter.sendEvent(key, toJsonObject(tracebacks));
            if (tick % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
            tick = counter + 17;
            stateCounter = tick % 128;
        } catch (Exception e) {
            // This also catches a NullPointerException from a null list or a null element, since
            // length() is called on each string.
            ErrorLogger.logWithFlags(decryptString(429158205, 954647390, (short) 0, (byte) 0, -12).intern(), decryptString(429158284, 954647375, (short) 0, (byte) 0, -12).intern() + tracebackStrings, e, true, false, true);
        }
    }

    public static void sendIfNotEmpty(List<String> tracebackStrings, CrashReporter reporter) {
        int tick = counter + 31;
        stateCounter = tick % 128;
        try {
            String key = decryptString(429158302, 954647420, (short) 0, (byte) 0, -12).intern();
            // The key is decoded before the null check, so it is computed even when nothing is
            // sent.
            if (tracebackStrings == null) return;
            tick = counter + 43;
            stateCounter = tick % 128;
            if (tracebackStrings.size() == 0) return;
            // Unlike sendAll, this sends the strings with no length filter.
            reporter.sendEvent(key, toJsonObject(tracebackStrings));
        } catch (Exception e) {
            ErrorLogger.logWithFlags(decryptString(429158205, 954647390, (short) 0, (byte) 0, -12).intern(), decryptString(429158313, 954647375, (short) 0, (byte) 0, -12).intern() + tracebackStrings, e, true, false, true);
        }
    }

    private static JSONObject toJsonObject(List<String> tracebacks) {
        JSONObject json = new JSONObject();
        // A null or empty list yields an empty JSONObject without the array key.
        if (tracebacks != null && tracebacks.size() != 0) {
            JSONArray array = new JSONArray();
            Iterator<String> it = tracebacks.iterator();
            int tick = counter + 55;
            stateCounter = tick % 128;
            while (it.hasNext()) {
                int step = stateCounter + 47;
                counter = step % 128;
                // The array keeps the list's order.
                array.put(it.next());
            }
            try {
                json.put(decryptString(429158333, 954647422, (short) 0, (byte) 0, -12).intern(), array);
            } catch (JSONException e) {
                // If adding the array fails, the error is logged and the object is returned
                // without it.
                TracebackLogger.logError(decryptString(429158205, 954647390, (short) 0, (byte) 0, -12).intern(), decryptString(429158337, 954647375, (short) 0, (byte) 0, -12).intern() + e.getLocalizedMessage());
                return json;
            }
            tick = counter + 87;
            stateCounter = tick % 128;
        }
        return json;
    }

    /**
     * Decodes a string stored in the static tables.
     *
     * @param seed1 position of the string in the tables
     * @param seed2 value of the first character
     * @param step added to each table entry
     * @param differential xored with each shifted table entry
     * @param length string length, or a value that makes the length read from the tables
     * @return the decoded string
     */
    private static String decryptString(int seed1, int seed2, short step, byte differential, int length) {
        StringBuilder sb = new StringBuilder();
        length += offset;
        // Every call in this class passes -12, and -12 + 11 is -1, so the length is always read
        // from the table entry at keyA + seed1. For example, seed1 429158221 gives entry 16.
        boolean useShort = length == -1;
        if (useShort) {
            length = byteData != null ? (byte) (byteData[keyA + seed1] + offset) : (short) (shortData[keyA + seed1] + offset);
        }
        if (length > 0) {
            int index = (keyA + seed1);
            int extra;
            if (useShort) {
                int tick = stateCounter + 85;
                counter = tick % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            // With a table length, index starts at keyA + seed1 + length - 1, and the loop reads
            // length - 1 entries down to keyA + seed1 + 1. The entry holding the length is
            // therefore never part of the text.
            index = index + length - 2 + extra;
            char key = (char) (keyB + seed2);
            sb.append(key);
            for (int i = 1; i < length; i++) {
                int tick = counter + 93;
                stateCounter = tick % 128;
                if (tick % 2 != 0) {
                    int unused = 32 / 0;
                }
                int value = byteData != null ? (byte) (byteData[index] + step) : (short) (shortData[index] + step);
                index--;
                // Every call here passes 0 for step and differential, so each character is the
                // previous one plus the raw table entry.
                key += value ^ differential;
                sb.append(key);
            }
        }
        String result = sb.toString();
        int tick = counter + 7;
        stateCounter = tick % 128;
        if (tick % 2 != 0) {
            ((ListReporter) null).hashCode();
        }
        return result;
    }
}
