/*
 * Receives attribution data from the Singular SDK and passes it to the owning SingularAttribution
 * as a string map. SingularAttribution then posts a report through the ReportSender. Any failure
 * in that handoff is logged here rather than thrown back into the SDK callback.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class AttributionHandler implements AttributionDataHandler {
    private static short[] shortKey;
    private static int seedC = 0;
    private static int seedD = 1;
    private static int offset = 113;
    private static byte[] byteKey = new byte[0];
    private static int keyE = 1147277730;
    private static int keyF = 1636646609;
    /**
     * The owner and the callback come from requestAttribution and are passed through to postReport
     * unchanged.
     */
    private SingularAttribution owner;
    private ReportSender callback;

    // Builds a string from a start character and running deltas read backwards from the key table.
    private static String decodeText(int index, int first, short add, byte xor, int count) {
        StringBuilder stringBuilder = new StringBuilder();
        // The output length is count plus offset. For example, a count of -96 gives 17 characters
        // with offset 113.
        int length = count + offset;
        int carry = 0;
        boolean fromKey;
        // A computed length of -1 means the real length is read from the key table at keyE + index
        // instead.
        if (length == -1) {
            seedD = (seedC + 63) % 128;
            fromKey = true;
        } else {
            fromKey = false;
        }
        if (fromKey) {
            if (byteKey == null) {
                length = (short) (shortKey[keyE + index] + offset);
            } else {
                length = (byte) (byteKey[keyE + index] + offset);
            }
        }
        if (length > 0) {
            seedD = (seedC + 103) % 128;
            // Reading starts at the last delta for this string and moves backwards, one element
            // per output character. It is shifted by one more when the length came from the table,
            // which skips that length entry.
            int position = index + length - 2 + keyE;
            if (fromKey) {
                seedD = (seedC + 39) % 128;
                carry = 1;
            }
            position += carry;
            // Only the first character is absolute. Each later one adds (delta + add) XOR xor to
            // the previous character, so every character depends on all the ones before it.
            char c = (char) (first + keyF);
            stringBuilder.append(c);
            for (int n = 1; n < length; n++) {
                seedD = (seedC + 115) % 128;
                short value;
                if (byteKey != null) {
                    seedD = (seedC + 5) % 128;
                    value = (byte) (byteKey[position] + add);
                } else {
                    value = (short) (shortKey[position] + add);
                }
                position--;
                c += value ^ xor;
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    AttributionHandler(SingularAttribution singularAttribution, ReportSender reportSender) {
        this.owner = singularAttribution;
        this.callback = reportSender;
    }

    /**
     * Converts the JSON to a map before posting. Catching Throwable keeps any failure in
     * conversion or posting inside this callback, so it is logged and handle returns normally.
     */
    public final void handle(JSONObject jSONObject) {
        seedD = (seedC + 65) % 128;
        try {
            this.owner.postReport(JsonUtils.toStringMap(jSONObject), this.callback);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decodeText(-1147277730, -1636646526, (short) 0, (byte) 34, -96).intern(), decodeText(-1147277714, -1636646540, (short) 0, (byte) 3, -82).intern(), e);
            return;
        }
        seedD = (seedC + 53) % 128;
    }
}
