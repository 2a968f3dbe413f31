/*
 * Holds three NetworkAdapter implementations, each tying an ad SDK entry class to a bridge built
 * around an IAgent, plus a name, a pair of identifiers and a version string. Every string these
 * methods return is decoded from a literal at call time by a private decoder in the same nested
 * class, then interned, so repeated calls return one shared instance. Each nested class has its
 * own scheme: a position-keyed XOR, a shift-rotate-reverse, or a pairwise cipher handled by
 * CharCipher with a fixed four-char key.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public final class NetworkAdapters {

    public static final class VunglePubAdapter implements NetworkAdapter {
        @Override
        public final Class getSdkClass() {
                return com.vungle.publisher.VunglePub.class;
        }

        @Override
        public final String adapterName() {
                return decodeString("").intern();
        }

        @Override
        public final AbstractBridge createAdapter(IAgent agent) {
                // The bridge receives the same decoded, interned name that adapterName returns,
                // along with the agent.
                return new VungleAdsBridge.VunglePublisherBridge(decodeString("").intern(), agent);
        }

        @Override
        public final Configuration2.AdIdentifiers getConfig() {
                return new Configuration2.AdIdentifiers(decodeString("").intern(),
                                                    decodeString("").intern());
        }

        @Override
        public final String getVersion() {
                return decodeString("").intern();
        }

        // First char is the per-string key; each following char is XORed with its index times the key and a fixed long.
        private static String decodeString(String s) {

                // A null input leaves chars null, so the key read on the next line throws
                // NullPointerException.
                char[] chars = (s == null ? null : s.toCharArray());

                char base = chars[0];

                // The result is one char shorter than the input because the first char is used
                // only as the key.
                char[] res = new char[chars.length - 1];

                for (int i = 1; i < chars.length; i++) {
                        // Only the low 16 bits of the long and of i*base survive the char cast.
                        // For example, with base 5, the char at index 3 is XORed with 15 and then
                        // with the constant's low 16 bits.
                        res[i - 1] = (char) (chars[i] ^ (i * base) ^ 9088367896917023542L);
                }

                return new String(res);
        }

    }

    public static final class VungleNetworkAdapter implements NetworkAdapter {
        @Override
        public final Class getSdkClass() {
                return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        public final String adapterName() {
                // The arguments request reversal, use 6 chars, rotate by 2 and add 0x9a before
                // subtracting 45.
                return decodeShuffled("", true, 6, 2, 0x9a).intern();
        }

        @Override
        public final AbstractBridge createAdapter(IAgent agent) {
                return new VungleAdsBridge.VungleNetworkBridge(decodeShuffled("", false, 9, 8, 0x93)
                                                                       .intern(),
                                                               agent);
        }

        @Override
        public final Configuration2.AdIdentifiers getConfig() {
                return new Configuration2.AdIdentifiers(decodeShuffled("", true, 20,
                                                                   2, 0x91).intern(),
                                                    decodeShuffled("", false, 3, 2, 0x5c).intern());
        }

        @Override
        public final String getVersion() {
                return decodeShuffled("", false, 41, 23, 145).intern();
        }

        // Shifts each char by the salt minus 45, rotates left by the offset, then optionally reverses.
        private static String decodeShuffled(String s, boolean jumble, int order, int offset, int salt) {
                char[] shuffled = s == null ? null : s.toCharArray();

                // Only the first order chars are read, and any extra input chars are ignored. An
                // input shorter than order throws ArrayIndexOutOfBoundsException.
                char[] unshuffled = new char[order];
                for (int i = 0; i < order; i++) {
                        unshuffled[i] = (char) (shuffled[i] + salt);
                        // The char cast wraps the sum modulo 65536, so the net shift is salt minus
                        // 45. For example, salt 0x9a (154) adds 109.
                        unshuffled[i] -= 45;
                }

                // Rotating left by offset moves the first offset chars to the end: with order 6
                // and offset 2, abcdef becomes cdefab. An offset greater than order makes
                // arraycopy throw.
                if (offset > 0) {
                        // The copy goes into temp because it writes back into the array being
                        // rotated.
                        char[] temp = new char[order];
                        System.arraycopy(unshuffled, 0, temp, 0, order);
                        System.arraycopy(temp, 0, unshuffled, order - offset, offset);
                        System.arraycopy(temp, offset, unshuffled, 0, order - offset);
                }

                // Reversal runs after rotation, so cdefab becomes bafedc.
                if (jumble) {
                        char[] res = new char[order];
                        for (int i = 0; i < order; i++) {
                                res[order - i - 1] = unshuffled[i];
                        }
                        return new String(res);
                }
                return new String(unshuffled);
        }

    }

    public static final class VungleWarrenAdapter implements NetworkAdapter {
        @Override
        public final Class getSdkClass() {
                return com.vungle.warren.VungleApiClient.class;
        }

        @Override
        public final String adapterName() {
                return decodeString("").intern();
        }

        @Override
        public final AbstractBridge createAdapter(IAgent agent) {
                return new VungleAdsBridge.VungleRepositoryBridge(decodeString("").intern(),
                                                                  agent);
        }

        @Override
        public final Configuration2.AdIdentifiers getConfig() {
                return new Configuration2.AdIdentifiers(decodeString("").intern(),
                                                    decodeString("").intern());
        }

        @Override
        public final String getVersion() {
                return decodeString("").intern();
        }

        // Deciphers the chars in pairs; the first decoded char holds the length of the result.
        private static String decodeString(String s) {

                char[] chars = (s == null ? null : s.toCharArray());

                char[] res = new char[chars.length];
                char[] temp = new char[2];

                // Input is consumed two chars at a time, so an odd length throws at chars[i + 1].
                for (int i = 0; i < chars.length; i += 2) {
                        temp[0] = chars[i];
                        temp[1] = chars[i + 1];
                        // The decoded pair is read back from temp after this call.
                        CharCipher.decrypt(temp, '\u54eb', '\u661b', '\u4d48', '\u83ec');
                        res[i] = temp[0];
                        res[i + 1] = temp[1];
                }

                char symbolCount = res[0];
                // res[0] gives the length, and chars past it are ignored. For example, with 8
                // decoded chars and res[0] = 5, the result is chars 1 to 5. A count above length
                // minus one throws StringIndexOutOfBoundsException.
                return new String(res, 1, symbolCount);
        }

    }
}
