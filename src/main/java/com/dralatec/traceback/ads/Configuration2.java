/*
 * Builds a request URL from four string parts held per instance, with the host and suffix parts
 * produced by each nested subclass's own static decoder. buildUrl decodes its separator strings
 * through decrypt, inserts the advertising ID read from ConfigStore while the instance is active,
 * then joins prefix, host, path and suffix with more decoded separators; buildNormalizedUrl runs a
 * decoded replacement over that result. The constructor is private, so only the nested classes can
 * create instances. The static sequence and counter fields are shared by every instance and
 * rewritten by most calls, and several methods throw NullPointerException depending on the parity
 * of a value derived from them.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

public class Configuration2 {
    /**
     * Each update applies % 128 to a non-negative sum, so sequence and counter stay within 0..127.
     */
    private static int sequence = 1;
    private static int counter = 0;

    /**
     * Set only by the constructor, with no setters, and joined by buildUrl in this order.
     */
    private String prefix, host, path, suffix;
    /**
     * Starts true and is cleared only by deactivate; it decides whether buildUrl inserts the
     * advertising ID.
     */
    private boolean active;

    private static char keyA = '\u2773', keyB = '\u18ee', keyC = '\ufd64', keyD = '\u4ac5';

    // Decodes a packed string two chars at a time; the first decoded char holds the length.
    private static String decrypt(String input) {
        char[] keys = null;
        if (input != null) {
            // With counter at 0 the step is 101, which is odd, so the throw below is skipped; an
            // even step throws before any decoding.
            int step = counter + 101;
            sequence = step % 128;
            keys = input.toCharArray();
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
        }
        // The output is as long as the input, and the loop reads chars in pairs, so the input
        // needs an even length or keys[i+1] runs past the end.
        char[] result = new char[keys.length];
        char[] temp = new char[2];
        for (int i = 0; i < keys.length; i+=2) {
            counter = (sequence + 111) % 128;
            temp[0] = keys[i];
            temp[1] = keys[i+1];
            // The decoded pair is read back out of temp, so the cipher call works on the array in
            // place.
            CharCipher.decrypt(temp, keyA, keyB, keyC, keyD);
            result[i] = temp[0];
            result[i+1] = temp[1];
        }
        // result[0] is the count of chars that follow it; for example, a decoded first char of
        // value 5 returns chars 1 through 5.
        return new String(result, 1, result[0]);
    }

    private Configuration2(String prefix, String host, String path, String suffix) {
        this.prefix = prefix;
        this.host = host;
        this.path = path;
        this.suffix = suffix;
        this.active = true;
    }

    public final String buildUrl() {
        sequence = (counter + 1) % 128;
        // intern() returns the pooled copy of each decoded piece, so equal pieces share one
        // String.
        String url = decrypt("").intern();
        String adId = ConfigStore.getInstance().getAdId();
        if (active) {
            int step = counter + 45;
            sequence = step % 128;
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
            // The ID is added only while active and only when it is non-empty; TextUtils.isEmpty
            // treats null and "" alike. It sits between two decoded strings.
            if (!TextUtils.isEmpty(adId)) {
                url += decrypt("").intern() + adId + decrypt("").intern();
            }
        }
        // The four parts are always appended, whether or not the instance is active or has an ID.
        url += prefix + decrypt("").intern() + host + decrypt("").intern() + path + decrypt("").intern() + suffix;
        sequence = (counter + 117) % 128;
        return url;
    }

    public final String buildNormalizedUrl() {
        int step = counter + 95;
        sequence = step % 128;
        // Every occurrence of the first decoded string in the built URL is replaced by the second.
        String normalized = buildUrl().replace(decrypt("").intern(), decrypt("").intern());
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return normalized;
    }

    public final String getPrefix() {
        sequence = (counter + 37) % 128;
        counter = (sequence + 111) % 128;
        return prefix;
    }

    public final String getPath() {
        // With sequence at 1 the step is 90, which is even, so path is returned; an odd step
        // throws.
        int step = sequence + 89;
        counter = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return path;
    }

    /**
     * Only later buildUrl calls are affected; the four stored parts are still used.
     */
    public final void deactivate() {
        sequence = (counter + 47) % 128;
        this.active = false;
    }

    /**
     * Passes the decodeTable output as host and suffix. Only the code argument is given, and
     * useDirect is true, so the direct branch runs.
     */
    public static final class SandboxEndpoint extends Configuration2 {

        private static boolean useTable = true;
        private static int offset = 286;
        private static boolean useDirect = true;
        private static char[] table = {
        };
        /**
         * These hide the outer sequence and counter, so this class updates its own pair.
         */
        private static int sequence = 1;
        private static int counter = 0;

        public SandboxEndpoint(String prefix, String path) {
            super(prefix, decodeTable(127, null, null, "").intern(), path,
                    decodeTable(127, null, null, "").intern());
        }

        // Decodes a string by looking up each reversed code in the char table.
        private static String decodeTable(int outputLength, int[] xorKey, String rawKey, String code) {
            try {
                // getBytes with a charset name can throw the checked UnsupportedEncodingException,
                // which the catch below passes on.
                byte[] b = (code != null) ? code.getBytes("") : null;
                char[] data = null;
                if (rawKey != null) {
                    sequence = (counter + 53) % 128;
                    data = rawKey.toCharArray();
                }
                char[] src = table;
                int runtimeKey = offset;
                if (useDirect) {
                    counter = (sequence + 13) % 128;
                    char[] out = new char[b.length];
                    counter = (sequence + 107) % 128;
                    int i = 0;
                    while (i < out.length) {
                        // Bytes are read from last to first, and each one plus outputLength
                        // indexes the table before offset is subtracted; with outputLength 127, a
                        // byte of -120 selects entry 7.
                        out[i] = (char) (src[b[b.length - 1 - i] + outputLength] - runtimeKey);
                        i++;
                        counter = (sequence + 99) % 128;
                    }
                    return new String(out);
                } else if ((useTable ? 1 : 0) != 0) {
                    char[] out = new char[data.length];
                    for (int i = 0; i < out.length; i++) {
                        counter = (sequence + 121) % 128;
                        out[i] = (char) (src[data[out.length - 1 - i] - outputLength] - runtimeKey);
                    }
                    return new String(out);
                }
                // The last fallback indexes the same way with the int codes in xorKey.
                char[] out = new char[xorKey.length];
                for (int i = 0; i < out.length; i++) {
                    out[i] = (char) (src[xorKey[xorKey.length - 1 - i] - outputLength] - runtimeKey);
                }
                return new String(out);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable, checked or not, without wrapping it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable leaves unchanged; the
            // RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }

    public static final class AdIdentifiers extends Configuration2 {
        private static int shift = 99;
        private static int sequence = 1;
        private static int counter;

        public AdIdentifiers(String prefix, String path) {
            super(prefix, decodeRotate("", false, 4, 2, 206).intern(), path,
                    decodeRotate("", true, 8, 8, 198).intern());
        }

        // Shifts each char, rotates the buffer left and optionally reverses it.
        private static String decodeRotate(String keyValue, boolean useXor, int keyLength, int rotateBy, int keyXor) {
            final char[] key = (keyValue != null) ? keyValue.toCharArray() : null;
            final char[] r = new char[keyLength];
            counter = (sequence + 53) % 128;
            for (int i = 0; i < keyLength; i++) {
                // keyValue must hold at least keyLength chars. Each char gains keyXor minus shift;
                // for keyXor 206 and shift 99, that is 107.
                r[i] = (char) (key[i] + keyXor);
                r[i] -= shift;
            }

            if ((rotateBy > 0)) {
                counter = (sequence + 45) % 128;
                char[] b = new char[keyLength];
                System.arraycopy(r, 0, b, 0, keyLength);
                // This rotates left by rotateBy, which must not exceed keyLength; with keyLength 4
                // and rotateBy 1, abcd becomes bcda.
                System.arraycopy(b, 0, r, keyLength - rotateBy, rotateBy);
                System.arraycopy(b, rotateBy, r, 0, keyLength - rotateBy);
            }

            // When useXor is true, the rotated chars are copied in reverse order into a new array;
            // otherwise r is returned as is.
            final char[] ir = (useXor) ? new char[keyLength] : r;
            if ((useXor)) {
                for (int i = 0; i < keyLength; i++) {
                    sequence = (counter + 105) % 128;
                    ir[i] = r[keyLength - i - 1];
                }
            }

            return new String(ir);
        }

    }

    public static final class LocalEndpoint extends Configuration2 {

        private static int offset = 125;
        private static byte[] byteTable = {
        };

        private static short[] shortTable;
        private static int baseA = 1938114943;
        private static int baseB = 1546106903;
        private static int sequence = 1;
        private static int counter;

        public LocalEndpoint(String prefix, String path) {
            super(prefix, decodeBytes(-1938114943, -1546106784, (short) 0, (byte) 55, -126).intern(), path,
                    decodeBytes(-1938114941, -1546106797, (short) 0, (byte) 47, -126).intern());
        }

        // Rebuilds a string from running deltas stored in the byte or short table.
        private static String decodeBytes(int val1, int val2, short entryOffset, byte type, int len) {
            StringBuilder output = new StringBuilder();
            // len plus the static offset gives the number of chars to produce. A sum of exactly -1
            // means the count is read from the table at index baseA + val1.
            int offset = len + LocalEndpoint.offset;
            boolean skipped = false;
            if (offset == -1) {
                sequence = (counter + 15) % 128;
                skipped = true;
            }
            if (skipped) {
                int step = counter + 83;
                sequence = step % 128;
                if (step % 2 == 0) {
                    throw new NullPointerException();
                }
                if ((byteTable == null)) {
                    offset = (short) (shortTable[baseA + val1] + LocalEndpoint.offset);
                } else {
                    offset = (byte) (byteTable[baseA + val1] + LocalEndpoint.offset);
                }
            }
            if ((offset > 0)) {
                // The table is walked downward from this position, one entry for each char after
                // the first.
                int position = val1 + offset - 2 + baseA;
                if (skipped) {
                    sequence = (counter + 85) % 128;
                    position++;
                }
                // The first char is val2 + baseB. Each later char adds a table entry, shifted by
                // entryOffset and XORed with type, to the previous char, with wrapping to 16 bits.
                char decoded = (char) (val2 + baseB);
                output.append(decoded);
                for (int i = 1; i < offset; i++) {
                    // byteTable is preferred; shortTable is read only when byteTable is null.
                    if (!((byteTable == null))) {
                        decoded += (byte) (byteTable[position--] + entryOffset) ^ type;
                    } else {
                        decoded += (short) (shortTable[position--] + entryOffset) ^ type;
                    }
                    output.append(decoded);
                    sequence = (counter + 67) % 128;
                }
            }

            return output.toString();
        }
    }

    public static final class StagingEndpoint extends Configuration2 {
        private static int sequence = 1;
        private static int counter;

        /**
         * One key seeds the shuffle and also scales the per-position XOR below.
         */
        private static long xorKey = -593328602930173549L;

        public StagingEndpoint(String prefix, String path) {
            super(prefix, decodeXor("").intern(), path,
                    decodeXor("").intern());
        }

        // Shuffles the input with the key, then XORs past the 4-char header against it.
        private static String decodeXor(String data) {
            char[] arr = null;
            if (data != null) {
                counter = (sequence + 17) % 128;
                arr = data.toCharArray();
                counter = (sequence + 5) % 128;
            }
            char[] tmp = CharShuffle.shuffleChars(xorKey, arr);
            counter = (sequence + 21) % 128;
            for (int i = 4; (i < tmp.length); i++) {
                // The first four chars act as a repeating key, and the loop starts at 4, so they
                // are never changed. Each later char is also XORed with (i - 4) * xorKey and
                // truncated to 16 bits; at i = 4 that term is zero.
                tmp[i] = (char) (tmp[i] ^ tmp[i % 4] ^ (i - 4) * xorKey);
            }

            // The four key chars are dropped, so the shuffled buffer needs at least four chars or
            // the length goes negative.
            return new String(tmp, 4, tmp.length - 4);
        }

    }

}
