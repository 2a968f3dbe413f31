package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Packs two strings and a number into a JSON object and hands it to a
 * {@link CrashReporter} as a single event. A failure while building the
 * object is logged and the event is not sent.
 */
public final class PayloadSender {
    private static char[] encoded = {};
    private static long mask = -8353918621185008047L;

    public static void sendPayload(String primary, double amount, String secondary, CrashReporter reporter) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(decode('\0', 4, 0).intern(), primary);
            obj.put(decode('\0', 5, 4).intern(), amount);
            obj.put(decode('\u9bc6', 4, 9).intern(), secondary);
            reporter.sendEvent(decode('\u1a1f', 13, 13).intern(), obj);
        } catch (JSONException e) {
            TracebackLogger.error(decode('\0', 15, 26).intern(), decode('\0', 23, 41).intern(), e);
        }
    }

    // Decodes a slice of the packed character table with a position-dependent mask.
    private static String decode(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ i * mask ^ key);
        }
        return new String(chars);
    }
}
