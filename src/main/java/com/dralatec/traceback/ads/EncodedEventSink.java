/*
 * Receives a JSON event through the Callback2 interface and forwards it to the CrashReporter given
 * at construction, tagged with a string that decodeString rebuilds at run time from packed ints
 * run through BlockCipher2 with a copy of keyTable. The static flowKey and flowState counters are
 * shared by all instances, and each call rewrites one of them from the other modulo 128.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class EncodedEventSink implements CrashReporter.Callback2 {
    private static int flowState;
    private static int flowKey = 1;
    private static int[] keyTable = {};
    private CrashReporter dispatcher;

    EncodedEventSink(CrashReporter crashReporter) {
        dispatcher = crashReporter;
    }

    // Decodes an obfuscated string constant with the block cipher.
    private static String decodeString(int[] encoded, int size) {
        // The parity of flowKey + 115 picks the block size, with odd giving 5 and even giving 4;
        // with flowKey at its initial 1, the sum 116 is even, so blockSize is 4.
        int next = flowKey + 115;
        flowState = next % 128;
        int blockSize;
        int[] keyTmp;
        char[] buffer;
        int i;
        if ((next % 2 != 0))
            blockSize = 5;
        else
            blockSize = 4;
        char[] buf = new char[blockSize];
        if (blockSize != 4) {
            buffer = new char[encoded.length >> 0];
            keyTmp = keyTable.clone();
            i = 1;
        }
        else {
            // Each int carries two chars, its high 16 bits then its low 16 bits, so the output
            // needs twice as many chars as there are ints; 4 ints give 8 chars.
            buffer = new char[encoded.length << 1];
            keyTmp = keyTable.clone();
            i = 0;
        }
        // Each pass unpacks two ints into four chars, decodes them in place as one block and
        // writes them at index i * 2, so encoded is read in pairs.
        while ((i < encoded.length ? 26 : 16) == 26) {
            buf[0] = (char) (encoded[i] >> 16);
            buf[1] = (char) encoded[i];
            buf[2] = (char) (encoded[i + 1] >> 16);
            buf[3] = (char) encoded[i + 1];
            BlockCipher2.processBlock(buf, keyTmp, false);
            int pos = i << 1;
            buffer[pos] = buf[0];
            buffer[pos + 1] = buf[1];
            buffer[pos + 2] = buf[2];
            buffer[pos + 3] = buf[3];
            i += 2;
        }
        // Only the first size chars are kept, which drops any padding left from the last block.
        String str = new String(buffer, 0, size);
        int after = flowKey + 25;
        flowState = after % 128;
        int afterParity = after % 2;
        return str;
    }

    @Override
    public final void onResult(JSONObject event) {
        int next = flowState + 97;
        flowKey = next % 128;
        int parity = next % 2;
        dispatcher.sendEvent(decodeString(new int[]{}, 13).intern(), event);
        int after = flowState + 121;
        flowKey = after % 128;
        int afterParity = after % 2;
    }
}
