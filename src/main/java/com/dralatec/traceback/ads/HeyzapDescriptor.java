package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

/**
 * Describes the Heyzap network: its SDK class, name, identifiers, version and bridge. Every text
 * value comes from decodeText and is interned, so equal results share one String instance.
 */
public final class HeyzapDescriptor implements NetworkAdapter {
    /**
     * Both counters stay in 0..127 through the % 128. Every method advances them, and their parity
     * picks some branches.
     */
    private static int guardState;
    private static int guardIndex = 1;
    private static char[] cipherData = {};
    private static long cipherKey = 6533882496393265096L;

    // Decodes a string from the embedded character table.
    private static String decodeText(char xor, int length, int shift) {
        // The result always has exactly length characters, each read from cipherData relative to
        // shift and combined with cipherKey and xor.
        int step = guardIndex + 89;
        guardState = step % 128;
        int parity = step % 2;
        int offset = 0;
        char[] res = new char[length];
        while ((offset < length ? 54 : 52) == 54) {
            int next = guardState + 97;
            guardIndex = next % 128;
            if (next % 2 == 0) {
                res[offset] = (char) (int) ((cipherData[shift * offset] ^ (offset ^ cipherKey)) * xor);
                offset += 42;
            } else {
                res[offset] = (char) (int) (cipherData[shift + offset] ^ offset * cipherKey ^ xor);
                offset++;
            }
            int after = guardIndex + 47;
            guardState = after % 128;
            int afterParity = after % 2;
        }
        return new String(res);
    }

    @Override
    public final Class getSdkClass() {
        int step = guardState + 65;
        guardIndex = step % 128;
        int parity = step % 2;
        Class<HeyzapAds> cls = HeyzapAds.class;
        int next = guardState + 43;
        guardIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return cls;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cls;
    }

    @Override
    public final String adapterName() {
        int step = guardState + 69;
        guardIndex = step % 128;
        int length;
        int shift;
        // The counter's parity chooses between two (length, shift) pairs, so the returned name can
        // differ between calls.
        if ((step % 2 == 0 ? 9 : 22) != 22) {
            length = 119;
            shift = 18;
        } else {
            length = 6;
            shift = 63;
        }
        String intern = decodeText('\0', length, shift).intern();
        int next = guardIndex + 125;
        guardState = next % 128;
        int nextParity = next % 2;
        return intern;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        Configuration2.AdIdentifiers credentials = new Configuration2.AdIdentifiers(decodeText('\uea6b', 22, 28).intern(), decodeText('\0', 3, 50).intern());
        int step = guardIndex + 41;
        guardState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            return credentials;
        }
        try {
            int length = ((Object[]) null).length;
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        int step = guardIndex + 53;
        guardState = step % 128;
        // The parity of the counter picks which of two table entries is decoded as the version.
        return ((step % 2 != 0 ? 0 : 1) != 1 ? decodeText('\0', 29, 1) : decodeText('\0', 28, 0)).intern();
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        // The bridge is tagged with a decoded name and keeps the caller's agent unchanged.
        HeyzapBaseAdapter.InneractiveAdapter inneractiveAdapter = new HeyzapBaseAdapter.InneractiveAdapter(decodeText('\0', 10, 53).intern(), agent);
        int step = guardIndex + 67;
        guardState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return inneractiveAdapter;
        }
        try {
            int trap = 13 / 0;
            return inneractiveAdapter;
        } catch (Throwable e) {
            throw e;
        }
    }
}
