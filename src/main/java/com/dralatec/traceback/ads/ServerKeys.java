/*
 * Holds an app key, a secret and a token read from a JSONObject under keys produced by
 * decodeString. decodeString packs each pair of ints into four 16-bit chars and passes them
 * through BlockCipher2.processBlock with a copy of the static decodeTable. It then trims the
 * result to the requested length. The getters return the stored strings while advancing the shared
 * static counters modulo 128.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class ServerKeys {
    private String appKey;
    private static int[] decodeTable = {};
    private static int flowState = 1;
    private static int flowCounter = 0;
    private String secret;
    private String token;

    public ServerKeys(JSONObject jsonObject) {
        // A null object leaves all three fields null rather than empty strings.
        if (jsonObject != null) {
            this.appKey = jsonObject.optString(decodeString(new int[]{}, 10).intern());
            this.secret = jsonObject.optString(decodeString(new int[]{}, 7).intern());
            this.token = jsonObject.optString(decodeString(new int[]{}, 10).intern());
        }
    }

    // Runs each pair of ints through the block cipher as four chars.
    private static String decodeString(int[] encoded, int length) {
        int next = flowState + 85;
        flowCounter = next % 128;
        int parity = next % 2;
        char[] block = new char[4];
        // Each int yields two chars, so the buffer holds twice as many chars as there are ints;
        // for example, six ints give 12 chars.
        char[] result = new char[encoded.length << 1];
        // Cloned so that processBlock works on its own array and the static table stays the same
        // from one call to the next.
        int[] keys = (int[]) decodeTable.clone();
        int index = 0;
        while ((index < encoded.length ? 94 : 46) == 94) {
            int step = flowCounter + 99;
            flowState = step % 128;
            int stepParity = step % 2;
            // The high 16 bits come first, then the low 16 bits, so the int 0x00410042 gives chars
            // 0x41 then 0x42.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int pairIndex = index + 1;
            block[2] = (char) (encoded[pairIndex] >> 16);
            block[3] = (char) encoded[pairIndex];
            // The same keys array and the flag false are used for every block in one call.
            BlockCipher2.processBlock(block, keys, false);
            // The output position is twice the input index, so the pair starting at index 2 fills
            // result[4..7].
            int offset = index << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
            index += 2;
            int after = flowCounter + 87;
            flowState = after % 128;
            int afterParity = after % 2;
        }
        // Only the first length chars are kept; for example, 12 decoded chars with length 10
        // return the first 10.
        return new String(result, 0, length);
    }

    public final String getAppKey() {
        int next = flowState + 119;
        flowCounter = next % 128;
        String str;
        if ((next % 2 != 0 ? 51 : 91) != 51) {
            str = this.appKey;
        } else {
            str = this.appKey;
            try {
                int quotient = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    public final String getToken() {
        int next = flowCounter + 89;
        flowState = next % 128;
        int parity = next % 2;
        String str = this.token;
        int after = flowState + 85;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return str;
        }
        try {
            ((ServerKeys) null).superHashCode();
            return str;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getSecret() {
        // The counter updates around the read do not affect the returned secret.
        int next = flowCounter + 9;
        flowState = next % 128;
        int parity = next % 2;
        String str = this.secret;
        int after = flowState + 85;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
