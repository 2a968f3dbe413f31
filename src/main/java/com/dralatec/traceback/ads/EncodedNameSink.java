package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class EncodedNameSink implements CrashReporter.Callback2 {
    private static int flowKey = 1;
    private static long keyTable = -3030348524374739216L;
    private static int flowState;
    private CrashReporter dispatcher;

    EncodedNameSink(CrashReporter crashReporter) {
        dispatcher = crashReporter;
    }

    // Decodes an obfuscated string constant with the shuffle key.
    private static String decodeString(String str) {
        Object charArray = str;
        int next = flowState + 39;
        flowKey = next % 128;
        if ((next % 2 == 0 ? 51 : 50) != 51) {
            if ((str != null ? 1 : 0) == 1) {
                charArray = str.toCharArray();
            }
        } else {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (str != null) {
                charArray = str.toCharArray();
            }
        }
        char[] shuffleChars = CharShuffle.shuffleChars(keyTable, (char[]) charArray);
        int index = 4;
        // From index 4 on, each char is XORed with one of the first four chars (index % 4) and
        // with (index - 4) times keyTable, and only the low 16 bits are kept. For example, index 6
        // uses char 2 and 2 * keyTable.
        while ((index < shuffleChars.length ? 21 : 22) == 21) {
            shuffleChars[index] = (char) (int) (shuffleChars[index] ^ shuffleChars[index % 4] ^ (index - 4) * keyTable);
            index++;
            int after = flowState + 25;
            flowKey = after % 128;
            int afterParity = after % 2;
        }
        // The first four chars serve only as key material, so the result skips them and holds
        // length - 4 chars.
        return new String(shuffleChars, 4, shuffleChars.length - 4);
    }

    @Override
    public final void onResult(JSONObject event) {
        // The parity of flowKey + 105 chooses the branch, and both branches send the same decoded
        // name with the event; with flowKey at 1, the sum 106 is even, so the else branch runs.
        int next = flowKey + 105;
        flowState = next % 128;
        if (next % 2 != 0) {
            dispatcher.sendEvent(decodeString("").intern(), event);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            dispatcher.sendEvent(decodeString("").intern(), event);
        }
        int after = flowState + 1;
        flowKey = after % 128;
        if (after % 2 != 0) {
            return;
        }
        try {
            int i = 77 / 0;
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
