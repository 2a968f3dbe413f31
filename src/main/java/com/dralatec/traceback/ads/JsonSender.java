/*
 * Wraps one string into a JSON object under a decoded key and sends it through
 * CrashReporter.sendEvent under a decoded event name. If building the payload throws a
 * JSONException, the error is logged and nothing is sent. decodeString rebuilds every key, name
 * and log text from the static tables and offsets.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSender {
    private static int counterA = 1;
    private static int counterB = 0;
    private static int base = 1108401376;
    private static short[] shortData;
    private static int offset = -1096148407;
    private static int shift = 28;
    private static byte[] byteData = new byte[]{};

    public static void sendString(String string, CrashReporter crashReporter) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(decodeString(1096148407, -1108401256, (short) 0, (byte) 114, -24).intern(), string);
            String eventName = decodeString(1096148410, -1108401279, (short) 0, (byte) -37, -21).intern();
            crashReporter.sendEvent(eventName, eventData);
        } catch (JSONException jsonEx) {
            TracebackLogger.error(decodeString(1096148416, -1108401307, (short) 0, (byte) 79, -8).intern(), decodeString(1096148435, -1108401307, (short) 0, (byte) -92, 1).intern(), jsonEx);
            return;
        }
        int tick = counterB + 93;
        counterA = tick % 128;
    }

    private static String decodeString(int seed1, int seed2, short step, byte differential, int length) {
        StringBuilder sb = new StringBuilder();
        // The shift of 28 turns the length arguments used here into positive lengths: -24 becomes
        // 4, and 1 becomes 29. Only an argument of -29 would reach -1 and make the length come
        // from the table.
        length += shift;
        boolean useShort;
        if (length == -1) {
            useShort = true;
        } else {
            int tick = counterB + 121;
            counterA = tick % 128;
            useShort = false;
        }
        if (useShort) {
            int tick = counterA + 7;
            counterB = tick % 128;
            if (tick % 2 != 0) {
                ((JsonSender) null).hashCode();
            }
            // The stored length is the table entry at offset + seed1, taken from byteData when it
            // is non-null and from shortData otherwise.
            length = byteData != null ? (byte) (byteData[offset + seed1] + shift) : (short) (shortData[offset + seed1] + shift);
        }
        if (length > 0) {
            // Entries are read backwards from offset + seed1 + length - 2, one further when the
            // length came from the table. Each new character is the previous one plus (entry +
            // step) xor differential, so one wrong entry shifts every later character.
            int index = (offset + seed1);
            index = index + length - 2 + (useShort ? 1 : 0);
            // The first character comes only from base + seed2 and uses no table entry.
            char key = (char) (base + seed2);
            sb.append(key);
            for (int i = 1; i < length; i++) {
                int tick = counterA + 119;
                counterB = tick % 128;
                if (tick % 2 != 0) {
                    ((JsonSender) null).hashCode();
                }
                int value = byteData != null ? (byte) (byteData[index] + step) : (short) (shortData[index] + step);
                index--;
                key += value ^ differential;
                sb.append(key);
            }
        }
        return sb.toString();
    }
}
