/*
 * Holds two NetworkAdapter descriptors for one SDK: one reports the Offer class and builds an
 * OfferBridge.HelperBridge, the other reports PlacementType and builds an
 * OfferBridge.PlacementBridge. Each class keeps its own static guardIndex and guardState counters
 * and its own decodeText. Every name, identifier and version is decoded at call time. The offer
 * descriptor reads byte or short tables through bases that its call arguments offset. The
 * placement descriptor unshuffles a string with CharShuffle and drops a four-character key prefix.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class HyprMxDescriptors {
    public static final class HyprMxOfferDescriptor implements NetworkAdapter {
        private static int guardState;
        private static int guardIndex = 1;
        private static int shift = 47;
        /**
         * Only one of these tables is read: byteData when it is not null, else wideData.
         */
        private static short[] wideData;
        private static byte[] byteData = {};
        /**
         * These bases are added to each call's pointer and encoded arguments, so the large
         * constants passed in end up as small table indexes and character values.
         */
        private static int indexBase = -1484229935;
        private static int charBase = -2125936668;

        // Decodes a string from the embedded byte or short table.
        private static String decodeText(int pointer, int encoded, short mask, byte xor, int length) {
            StringBuilder decoded = new StringBuilder();
            int count = length + shift;
            int inclusive = 0;
            int index = 1;
            int lengthFromTable;
            // A count of -1 means the length is stored in the table; every call here passes length
            // -48, and -48 + 47 gives -1.
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                int step = guardState + 123;
                guardIndex = step % 128;
                int parity = step % 2;
                if (byteData != null) {
                    int next = guardState + 89;
                    guardIndex = next % 128;
                    int nextParity = next % 2;
                    // Table entry indexBase + pointer holds the length minus shift; pointer
                    // 1484230003 selects entry 68, and a stored 3 would give a count of 50.
                    count = (byte) (byteData[indexBase + pointer] + shift);
                } else {
                    count = (short) (wideData[indexBase + pointer] + shift);
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                int step = guardState + 79;
                guardIndex = step % 128;
                int parity = step % 2;
                // When the length came from the table, inclusive is 1, so reading starts at entry
                // indexBase + pointer + count - 1 and walks down to the entry just after the
                // length entry; for entry 68 that is entries 67 + count down to 69.
                int start = pointer + count - 2 + indexBase;
                if ((lengthFromTable != 0 ? 55 : 64) != 55) {
                    int next = guardIndex + 79;
                    guardState = next % 128;
                    int nextParity = next % 2;
                } else {
                    inclusive = 1;
                }
                int position = start + inclusive;
                // The first character is encoded + charBase; each later one adds (entry + mask) ^
                // xor to the previous character, wrapping at 16 bits, so every character depends
                // on all earlier ones.
                char helper = (char) (encoded + charBase);
                decoded.append(helper);
                int after = guardIndex + 91;
                guardState = after % 128;
                int afterParity = after % 2;
                for (; (index < count ? 33 : 24) != 24; index++) {
                    int nextPosition;
                    short value;
                    if ((byteData != null ? 46 : 51) != 51) {
                        byte[] bytes = byteData;
                        nextPosition = position - 1;
                        value = (byte) (bytes[position] + mask);
                    } else {
                        short[] shorts = wideData;
                        nextPosition = position - 1;
                        value = (short) (shorts[position] + mask);
                    }
                    helper += value ^ xor;
                    position = nextPosition;
                    decoded.append(helper);
                }
            }
            return decoded.toString();
        }

        @Override
        public final Class getSdkClass() {
            int step = guardIndex + 83;
            guardState = step % 128;
            int parity = step % 2;
            Class<Offer> sdkClass = Offer.class;
            int next = guardState + 85;
            guardIndex = next % 128;
            if ((next % 2 == 0 ? 84 : 0) != 84) {
                return sdkClass;
            }
            try {
                int trap = 27 / 0;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String adapterName() {
            int step = guardIndex + 95;
            guardState = step % 128;
            int parity = step % 2;
            // Pointer 1484230003 puts this length in table entry 68; the identifiers below use
            // entries 37 and 57, getVersion entry 0 and createAdapter entry 60.
            String intern = decodeText(1484230003, 2125936772, (short) -120, (byte) 0, -48).intern();
            int next = guardState + 79;
            guardIndex = next % 128;
            int nextParity = next % 2;
            return intern;
        }

        @Override
        public final Configuration2.AdIdentifiers getConfig() {
            Configuration2.AdIdentifiers credentials = new Configuration2.AdIdentifiers(decodeText(1484229972, 2125936767, (short) 10, (byte) 0, -48).intern(),
                    decodeText(1484229992, 2125936717, (short) 57, (byte) 0, -48).intern());
            int step = guardIndex + 55;
            guardState = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                try {
                    ((HyprMxOfferDescriptor) null).superHashCode();
                    return credentials;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return credentials;
        }

        @Override
        public final String getVersion() {
            int step = guardState + 5;
            guardIndex = step % 128;
            int parity = step % 2;
            // Pointer 1484229935 is the negative of indexBase, so this string's length sits in
            // table entry 0.
            String intern = decodeText(1484229935, 2125936767, (short) -6, (byte) 0, -48).intern();
            int next = guardIndex + 107;
            guardState = next % 128;
            if ((next % 2 != 0 ? 7 : 18) != 7) {
                return intern;
            }
            try {
                int length = ((Object[]) null).length;
                return intern;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final AbstractBridge createAdapter(IAgent agent) {
            // The bridge name is decoded from entry 60 with mask 124, separately from adapterName,
            // which uses entry 68 and mask -120.
            OfferBridge.HelperBridge helperBridge = new OfferBridge.HelperBridge(decodeText(1484229995, 2125936772, (short) 124, (byte) 0, -48).intern(), agent);
            int step = guardState + 5;
            guardIndex = step % 128;
            if ((step % 2 == 0 ? 17 : 21) != 17) {
                return helperBridge;
            }
            try {
                ((HyprMxOfferDescriptor) null).superHashCode();
                return helperBridge;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns Object's hashCode for this instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class HyprMxPlacementDescriptor implements NetworkAdapter {
        private static long cipherKey = -3532506849766313057L;
        private static int guardState;
        private static int guardIndex = 1;

        // Decodes a string by unshuffling it and undoing the key stream.
        private static String decodeText(String input) {
            Object source = input;
            // A null input stays null and goes to CharShuffle.shuffleChars as a null array.
            if (input != null) {
                int step = guardState + 21;
                guardIndex = step % 128;
                int parity = step % 2;
                source = input.toCharArray();
            }
            char[] chars = (char[]) source;
            // CharShuffle reorders the characters under cipherKey before the per-character key is
            // undone.
            char[] s = CharShuffle.shuffleChars(cipherKey, chars);
            int step = guardIndex + 21;
            guardState = step % 128;
            if (step % 2 != 0) {
            }
            // The first four unshuffled characters act as a key: character i is xored with s[i %
            // 4] and with (i - 4) * cipherKey cut to 16 bits. Only characters from index 4 on are
            // returned, so a 10-character input gives 6 characters.
            for (int i = 4; (i < s.length ? 1 : 0) == 1; i++) {
                s[i] = (char) (int) (s[i] ^ s[i % 4] ^ (i - 4) * cipherKey);
            }
            return new String(s, 4, s.length - 4);
        }

        @Override
        public final Class getSdkClass() {
            int step = guardState + 25;
            guardIndex = step % 128;
            if ((step % 2 == 0 ? 17 : 5) == 17) {
                try {
                    int trap = 60 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return PlacementType.class;
        }

        @Override
        public final String adapterName() {
            int step = guardState + 125;
            guardIndex = step % 128;
            String name;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                name = decodeText("").intern();
            } else {
                name = decodeText("").intern();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return name;
        }

        @Override
        public final Configuration2.AdIdentifiers getConfig() {
            // Both identifiers are decoded on every call, so each call builds a new AdIdentifiers.
            Configuration2.AdIdentifiers credentials = new Configuration2.AdIdentifiers(decodeText("").intern(), decodeText("").intern());
            int step = guardState + 43;
            guardIndex = step % 128;
            int parity = step % 2;
            return credentials;
        }

        @Override
        public final String getVersion() {
            int step = guardIndex + 17;
            guardState = step % 128;
            int parity = step % 2;
            String intern = decodeText("").intern();
            int next = guardState + 107;
            guardIndex = next % 128;
            if ((next % 2 == 0 ? 48 : 79) != 48) {
                return intern;
            }
            try {
                int length = ((Object[]) null).length;
                return intern;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final AbstractBridge createAdapter(IAgent agent) {
            // The bridge name is decoded again on each call; interning makes equal names share one
            // instance.
            OfferBridge.PlacementBridge placementBridge = new OfferBridge.PlacementBridge(decodeText("").intern(), agent);
            int step = guardState + 25;
            guardIndex = step % 128;
            if ((step % 2 == 0 ? 63 : 2) != 63) {
                return placementBridge;
            }
            try {
                ((HyprMxPlacementDescriptor) null).superHashCode();
                return placementBridge;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
