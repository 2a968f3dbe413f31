/*
 * Two adapters connect the Smaato SDK to the NetworkAdapter interface, one keyed on SmaatoSdk and
 * one on the SOMA Values class; each returns its class from getSdkClass and builds its name,
 * bridge id, identifiers and version from encoded strings, wrapping the id and the agent in the
 * matching SmaatoBridges bridge. SmaatoSdkAdapter shuffles chars with CharShuffle under a long
 * key, then mixes each char after the first four with one of those four and the key.
 * SmaatoValuesAdapter XORs a window of its char table with the index times its key and a mask.
 * Each nested class keeps its own pair of static counters, stepped modulo 128, whose parity picks
 * branches and parameters.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

/**
 * Holds the two Smaato adapters as static nested classes and has no state of its own.
 */
public final class SmaatoAdapters {
    /**
     * Network adapter for the Smaato SDK, keyed on the SmaatoSdk class.
     */
    public static final class SmaatoSdkAdapter implements NetworkAdapter {
        // opaque control-flow state; some parities lead into branches that throw
        private static int opaqueState = 1;
        /**
         * Used both to seed CharShuffle and as the per-index factor in the mixing loop.
         */
        private static long key = 7947583566836642713L;
        private static int opaqueSeed;

        private static String decodeString(String source) {
            int step = opaqueState + 103;
            opaqueSeed = step % 128;
            if (step % 2 != 0) {
                // deliberate NullPointerException
                ((SmaatoSdkAdapter) null).superHashCode();
            }

            char[] sourceChars = source == null ? null : source.toCharArray();
            // Chars are reordered under the key before any mixing, so the index math below applies
            // to the shuffled order.
            char[] shuffled = CharShuffle.shuffleChars(key, sourceChars);
            for (int i = 4; i < shuffled.length; ) {
                opaqueSeed = (
                        (
                                opaqueState + 111
                        ) % 128
                );
                if (opaqueSeed % 2 == 0) {
                    // Each char from index 4 on is XORed with one of the first four (i % 4) and
                    // with (i − 4)·key, cut to 16 bits; e.g. i = 6 mixes in shuffled[2] and 2·key.
                    shuffled[i] = (char) (((shuffled[i]
                            ^ shuffled[i % 4]) ^ ((i - 4) * key)));
                    i++;
                } else {
                    shuffled[i] = (char)
                            ((shuffled[i] | shuffled[i * 5]) & ((i / 4) & key));
                    i += 49;
                }
                // Each pass moves opaqueState by 214, which is 86 modulo 128, an even step, so
                // opaqueSeed keeps one parity and every char of a call takes the same branch.
                opaqueState = (
                        (
                                opaqueSeed + 103
                        ) % 128
                );
            }
            /* the first 4 characters are padding */
            return new String(shuffled, 4, shuffled.length - 4);
        }


        /* --- Adapter Interface Methods --- */

        @Override
        public final Class getSdkClass() {
            opaqueState = ((
                    (opaqueSeed
                            + 111)
            ) % 128);
            opaqueSeed = (
                    (opaqueState + 105) % 128
            );
            if (opaqueSeed % 2 != 0) {
                // deliberate NullPointerException
                int length = ((Object[]) null).length;
            }
            return SmaatoSdk.class;
        }

        @Override
        public final String adapterName() {
            int step = opaqueState + 23;
            opaqueSeed = step % 128;
            // The name is decoded and interned before the parity check runs.
            String adapterName = decodeString("").intern();
            if ((step % 2) != 0) {
                // deliberate ArithmeticException
                int quotient = 21 / 0;
            }

            return adapterName;

        }

        @Override
        public final AbstractBridge createAdapter(IAgent agent) {
            // The bridge id is decoded from its own source string and interned before it is passed
            // with the agent.
            SmaatoBridges.SmaatoSdkBridge bridge =
                    new SmaatoBridges.SmaatoSdkBridge(decodeString("").intern(), agent);
            opaqueSeed = (
                    (
                            (opaqueState + 41) % 128
                    )
            );
            return bridge;
        }

        @Override
        public final Configuration2.AdIdentifiers getConfig() {
            // Both identifiers are decoded separately, first then second, each stepping the
            // counters inside decodeString.
            Configuration2.AdIdentifiers settings
                    = new Configuration2.AdIdentifiers(
                    decodeString("").intern(),
                    decodeString(
                            ""
                    ).intern()
            );
            opaqueSeed = ((opaqueState + 25
            )
                    % 128);
            return settings;
        }

        @Override
        public final String getVersion() {
            opaqueState = (
                    (
                            (opaqueSeed + 11) % 128
                    )
            );
            // The decoded version is interned, then opaqueSeed is advanced from the updated
            // opaqueState.
            String strings = decodeString(""
            ).intern();

            opaqueSeed = (((opaqueState + 83) % 128));
            return strings;
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }


    /**
     * Network adapter for the Smaato SDK, keyed on the SOMA Values class.
     */
    public static final class SmaatoValuesAdapter implements NetworkAdapter {
        // opaque control-flow state; some parities lead into branches that throw
        private static int opaqueState;
        private static int opaqueSeed = 1;
        private static char[] charTable = {};
        private static long key = 7600633156652111515L;

        /**
         * Builds length chars from the table window that starts at offset, applying mask to each.
         */
        private static String decodeChars(char mask, int length, int offset) {
            opaqueSeed = (
                    (
                            (
                                    (opaqueState + 25)
                            ) % 128)
            );
            char[] result = new char[length];
            opaqueState = ((
                    (opaqueSeed + 95) % 128
            ));


            int i = 0;
            while (i < length) {

                // opaqueSeed is not changed inside the loop, so this value, and with it the
                // branch, is the same on every pass.
                opaqueState = ((
                        (opaqueSeed + 79) % 128));

                if ((opaqueState % 2) == 0) {
                    // XORs the table char with i·key and the mask, cut to 16 bits; e.g. at i = 0
                    // with mask 0 the table char passes through unchanged.
                    result[i] = (char) (charTable[offset + i] ^ i * key ^ mask);
                    i++;
                } else {
                    result[i] = (char) (charTable[offset % i] * (i % key) | mask);
                    i += 110;
                }
            }

            return new String(result);
        }


        /* --- Adapter Interface Methods --- */

        @Override
        public final Class getSdkClass() {
            opaqueState = ((
                    opaqueSeed + 109) % 128);
            // The class reference is taken before the parity check that follows.
            Class<Values> valuesClass = Values.class;
            if ((opaqueState % 2) != 0) {
                // deliberate NullPointerException
                ((SmaatoValuesAdapter) null).superHashCode();
            }

            return valuesClass;
        }

        @Override
        public final String adapterName() {

            opaqueSeed = (
                    (opaqueState + 21) % 128
            );
            // An even opaqueSeed selects 25 chars from offset 119; an odd one selects 6 chars from
            // offset 67, the same window createAdapter uses for the bridge id.
            String result = decodeChars('\0',
                    (opaqueSeed % 2 == 0) ? 25 : 6,
                    (opaqueSeed % 2 == 0) ? 119 : 67).intern();

            opaqueSeed = (
                    (opaqueState + 7) % 128
            );
            if (opaqueSeed % 2 == 0) {
                // deliberate NullPointerException
                ((SmaatoValuesAdapter) null).superHashCode();
            }

            return result;
        }

        @Override
        public final AbstractBridge createAdapter(IAgent agent) {
            // A fixed window of 6 chars at offset 67 with zero mask, independent of counter
            // parity.
            String obfuscatedStr = decodeChars('\0', 6, 67);
            String internedStr = obfuscatedStr.intern();

            opaqueState = (
                    (
                            (opaqueSeed + 1) % 128)
            );
            SmaatoBridges.SmaatoValuesBridge bridge =
                    new SmaatoBridges.SmaatoValuesBridge(internedStr, agent);
            return bridge;
        }

        @Override
        public final Configuration2.AdIdentifiers getConfig() {
            // The first identifier uses a non-zero mask over 17 chars at offset 47; the second a
            // zero mask over 3 chars at offset 64.
            String itemIds = decodeChars('\u739b', 17, 47
            ).intern();
            String testModes = decodeChars('\0', 3, 64).intern();

            Configuration2.AdIdentifiers ids =
                    new Configuration2.AdIdentifiers(itemIds, testModes
                    );
            opaqueState = (((opaqueSeed + 65)
                    % 128));
            return ids;
        }

        @Override
        public final String getVersion() {
            opaqueSeed = ((
                    (
                            opaqueState + 67
                    ) % 128
            ));
            // An odd opaqueSeed takes 47 chars from offset 0; an even one takes 58 chars from
            // offset 1.
            return ((opaqueSeed % 2 != 0)
                    ? decodeChars('\0', 47, 0)
                    : decodeChars('\0', 58, 1)).intern();
        }

        /**
         * Returns Object's identity-based hash, used by the parity branches in this adapter.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }


}
