/*
 * Three NetworkAdapter implementations, one per Unity SDK entry class, which getSdkClass returns.
 * Each builds its adapter name, bridge, identifiers and version from strings made by its own
 * private decodeString, and interns every result. Each provider has its own static counters
 * sIndexA and sIndexB, which are shared by every instance of that class. Calls advance them modulo
 * 128, and several methods pick a branch from the parity of a counter sum.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

public final class AdProviders {

    public static final class UnityAdsProvider implements NetworkAdapter {
        /**
         * Counters start at 1 and 0 and always stay within 0..127 after any update because of the
         * % 128.
         */
        private static int sIndexA = 1;
        private static int sIndexB;
        private static char sMask;
        private static int sSeedB;
        /**
         * Only the low 16 bits of this long reach each output char, since the XOR result is cast
         * to char.
         */
        private static long sKey = -3917939033005970532L;

        // Decodes an obfuscated string using a four-character rolling key.
        private static String decodeString(String cipher, String iv, char maskSeed, int key, String keyExpr) {
            char[] keyChars = (keyExpr != null) ? keyExpr.toCharArray() : null;
            char[] dataBytes = null;
            if (iv != null) {
                dataBytes = iv.toCharArray();
                sIndexA = (sIndexB + 19) % 128;
            }
            char[] dsBytes = null;
            if (cipher != null) {
                sIndexA = (sIndexB + 51) % 128;
                dsBytes = cipher.toCharArray();
            }

            // The mixer works on clones, so the arrays made from keyExpr and iv are not changed by
            // the per-character mixing.
            char[] _maskSeed_ = keyChars.clone();
            char[] _key_ = dataBytes.clone();

            int xorMask = (int) maskSeed;

            // Only the first mask-state char is perturbed by maskSeed; the other three come
            // straight from keyExpr.
            _maskSeed_[0] ^= (char) xorMask;

            // The int key is truncated to its low 16 bits and added only to the third key-state
            // char.
            _key_[2] += (char) key;

            int index = 0;
            int dataLength = dsBytes.length;
            char[] buffer = new char[dataLength];

            // For each index, mixBlock first advances both state arrays, then one mask char is
            // picked round-robin: index 0 uses slot 3, index 1 uses slot 0, index 2 uses slot 1,
            // and so on.
            while (!(index >= dataLength)) {
                CharBlockMixer.mixBlock(_maskSeed_, _key_, index);
                char maskMixed = _maskSeed_[(index + 3) % 4];
                // The cipher char is XORed with the picked mask char, then with sKey, sSeedB and
                // sMask. The same state and statics applied again would undo it.
                char mixed = (char) ((((dsBytes[index] ^ maskMixed) ^ sKey) ^ sSeedB) ^ sMask);
                buffer[index] = mixed;
                index++;
            }

            return new String(buffer);
        }

        @Override
        public final Class getSdkClass() {
            int v = sIndexA + 11;
            sIndexB = v % 128;
            if (v % 2 != 0) {
                int unused = ((Object[]) null).length;
            }
            sIndexB = (sIndexA + 89) % 128;
            // The counter updates above run before the class literal is returned.
            return UnityAds.class;
        }

        @Override
        public final String adapterName() {
            int v = sIndexB + 55;
            sIndexA = v % 128;
            if (v % 2 == 0) {
                int unused = 20 / 0;
            }
            // This path returns null rather than a name.
            return null;
        }

        @Override
        public final AbstractBridge createAdapter(IAgent agent) {
            int v = sIndexB + 33;
            sIndexA = v % 128;
            if (v % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
            int v1 = sIndexA + 27;
            sIndexB = v1 % 128;
            if (v1 % 2 == 0) {
                return null;
            }
            int unused = 95 / 0;
            return null;
        }

        @Override
        public final Configuration2.AdIdentifiers getConfig() {
            int v = sIndexA + 117;
            sIndexB = v % 128;
            if (v % 2 != 0) {
                int unused = ((Object[]) null).length;
            }
            return null;
        }

        @Override
        public final String getVersion() {
            sIndexA = (sIndexB + 53) % 128;
            // The iv and keyExpr arguments become the two four-char states, so both must hold at
            // least four chars (the code indexes slots 0 to 3).
            final String v1 = decodeString("", "", '\0', -1364076009, "").intern();
            sIndexA = (sIndexB + 65) % 128;
            return v1;
        }
    }

    public static final class UnityServicesProvider implements NetworkAdapter {

        private static int sIndexA = 1;
        private static int sIndexB;
        private static char[] sC = {};

        // Decodes an obfuscated string from the shared character table.
        private static String decodeString(String text, boolean b, int[] arr) {
            try {
                byte[] data = text != null ? text.getBytes("") : null;

                int start = arr[0];
                int len = arr[1];
                int step = arr[2];
                int rot = arr[3];

                char[] cArr = sC;
                char[] working = new char[len];
                System.arraycopy(cArr, start, working, 0, len);

                char[] processed;
                // With a bit string, each char becomes twice the table char, plus 1 where the bit
                // is 1, minus the previous result. For example, table {3,5} with bits {1,0} gives
                // 7 - 0 = 7, then 10 - 7 = 3.
                if (data != null) {
                    processed = new char[len];
                    char prev = 0;
                    for (int idx = 0; idx < len; idx++) {
                        if (data[idx] == 1) {
                            processed[idx] = (char) (((working[idx] << 1) + 1) - prev);
                        } else {
                            processed[idx] = (char) ((working[idx] << 1) - prev);
                        }
                        prev = processed[idx];
                    }
                } else {
                    processed = working;
                }

                // This rotates left by rot: with len 5 and rot 2, "abcde" becomes "cdeab". rot
                // must not exceed len.
                if (rot > 0) {
                    char[] tmp = new char[len];
                    System.arraycopy(processed, 0, tmp, 0, len);
                    System.arraycopy(tmp, 0, processed, len - rot, rot);
                    System.arraycopy(tmp, rot, processed, 0, len - rot);
                }

                char[] out;
                // The reversal runs after the rotation, so the two steps cannot be swapped without
                // changing the result.
                if (b) {
                    sIndexB = (sIndexA + 51) % 128;
                    out = new char[len];
                    for (int idx2 = 0; idx2 < len; idx2++) {
                        out[idx2] = processed[len - idx2 - 1];
                    }
                } else {
                    out = processed;
                }

                // Every char is lowered by the step value (arr[2]) as the last step.
                if (step > 0) {
                    sIndexA = (sIndexB + 65) % 128;
                    for (int i = 0; i < len; i++) {
                        out[i] -= arr[2];
                    }
                }

                return new String(out);
            } catch (Throwable thrown) {
                // rethrow passes checked exceptions, such as an unknown charset from getBytes, to
                // the caller without a throws clause.
                throw rethrow(thrown);
            }
        }

        @Override
        public final Class getSdkClass() {
            int v = sIndexA + 59;
            sIndexB = v % 128;
            if (v % 2 != 0) {
                ((UnityServicesProvider) null).hashCode();
            }
            return UnityServices.class;
        }

        @Override
        public final String adapterName() {
            sIndexB = (sIndexA + 3) % 128;
            final String v1 = decodeString("", false, new int[]{}).intern();
            sIndexB = (sIndexA + 113) % 128;
            return v1;
        }

        @Override
        public final AbstractBridge createAdapter(IAgent agent) {
            // The bridge gets the decoded adapter name together with the agent passed in.
            final UnityAdsBridge.UnityAdsAdapter unityAdsAdapter = new UnityAdsBridge.UnityAdsAdapter(
                    decodeString("", false, new int[]{}).intern(), agent);
            sIndexA = (sIndexB + 83) % 128;
            return unityAdsAdapter;
        }

        @Override
        public final Configuration2.AdIdentifiers getConfig() {
            final Configuration2.AdIdentifiers adIdentifiers = new Configuration2.AdIdentifiers(
                    decodeString("", false, new int[]{}).intern(),
                    decodeString("", false, new int[]{}).intern());
            sIndexB = (sIndexA + 113) % 128;
            return adIdentifiers;
        }

        @Override
        public final String getVersion() {
            int v = sIndexB + 81;
            sIndexA = v % 128;
            final String v1;
            if (v % 2 != 0) {
                // The parity of sIndexB + 81 decides only whether the decoded chars are reversed;
                // with null text, no difference step runs.
                v1 = decodeString(null, true, new int[]{}).intern();
            } else {
                v1 = decodeString(null, false, new int[]{}).intern();
            }
            sIndexB = (sIndexA + 19) % 128;
            return v1;
        }

        /**
         * The unchecked cast to T lets any Throwable escape undeclared. The RuntimeException
         * return type lets callers write throw rethrow(...) so the compiler treats the call as
         * ending the method.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class AdUnitProvider implements NetworkAdapter {
        /**
         * sShift is subtracted from every decoded char.
         */
        private static int sShift = 10;
        private static int sIndexB;
        private static int sIndexA = 1;

        // Decodes an obfuscated string by shifting, rotating and optionally reversing it.
        private static String decodeString(String input, boolean reverseFlag, int shortLen, int rotation, int pad) {
            char[] chars = null;
            if (input != null) {
                sIndexA = (sIndexB + 23) % 128;
                chars = input.toCharArray();
            }

            int len = shortLen;
            char[] buf = new char[len];

            for (int i = 0; !(i >= len); i++) {
                // Each char is shifted by pad minus sShift. For example, 'A' (65) with pad 120
                // becomes 65 + 120 - 10 = 175.
                buf[i] = (char) ((chars[i]) + pad);
                buf[i] -= sShift;
            }

            if (rotation > 0) {
                sIndexA = (sIndexB + 47) % 128;
                char[] tmp = new char[len];
                System.arraycopy(buf, 0, tmp, 0, len);
                System.arraycopy(tmp, 0, buf, len - rotation, rotation);
                System.arraycopy(tmp, rotation, buf, 0, len - rotation);
            }

            // Reversal follows the rotation. For "abcd" with rotation 1 the result is "bcda" then
            // "adcb", whereas reversing first would give "cbad".
            if (reverseFlag) {
                char[] rev = new char[len];
                for (int k = 0; k < len; k++) {
                    rev[k] = buf[len - 1 - k];
                }
                buf = rev;
            }

            return new String(buf);
        }

        @Override
        public final Class getSdkClass() {
            int v = sIndexA + 57;
            sIndexB = v % 128;
            if (v % 2 != 0) {
                ((AdUnitProvider) null).hashCode();
            }
            sIndexA = (sIndexB + 79) % 128;
            return AdUnitActivity.class;
        }

        @Override
        public final String adapterName() {
            sIndexA = (sIndexB + 27) % 128;
            // Arguments are length 8, rotation 4 and pad 120, with the result reversed.
            final String v1 = decodeString("", true, 8, 4, 120).intern();
            sIndexA = (sIndexB + 77) % 128;
            return v1;
        }

        @Override
        public final AbstractBridge createAdapter(IAgent agent) {
            final UnityAdsBridge.AdUnitAdapter unityAdsAdapter = new UnityAdsBridge.AdUnitAdapter(
                    decodeString("", true, 11, 10, 114).intern(), agent);
            int v = sIndexB + 17;
            sIndexA = v % 128;
            if (v % 2 != 0) {
                return unityAdsAdapter;
            }
            int unused = 14 / 0;
            return unityAdsAdapter;
        }

        @Override
        public final Configuration2.AdIdentifiers getConfig() {
            final Configuration2.AdIdentifiers adIdentifiers = new Configuration2.AdIdentifiers(
                    decodeString("", true, 22, 9, 111).intern(),
                    decodeString("", true, 3, 1, 57).intern());
            sIndexA = (sIndexB + 11) % 128;
            return adIdentifiers;
        }

        @Override
        public final String getVersion() {
            sIndexB = (sIndexA + 39) % 128;
            // Unlike the other calls in this class, the version string is not reversed.
            final String v1 = decodeString("", false, 37, 25, 107).intern();
            int v = sIndexB + 5;
            sIndexA = v % 128;
            if (v % 2 == 0) {
                int unused = 4 / 0;
                return v1;
            }
            return v1;
        }
    }
}
