/*
 * Answers the NetworkAdapter questions for the network behind FlurryAgent. Every text value is
 * rebuilt at call time by decodeText from the static cipherData table, using cipherKey and each
 * call's xor, length and start offset. adapterName and createAdapter decode with the same
 * arguments, so the bridge gets the same name the adapter reports. Each method also moves the
 * shared static counters guardIndex and guardState.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryDescriptor implements NetworkAdapter {
    /**
     * Each counter update keeps a sum modulo 128, so both counters stay between 0 and 127; the
     * parity of the sum picks branches in decodeText and getConfig.
     */
    private static int guardIndex = 1;
    private static int guardState;
    private static char[] cipherData = {};
    private static long cipherKey = 1397687040147947475L;

    // Decodes a string from the embedded character table.
    private static String decodeText(char xor, int length, int shift) {
        int step = guardIndex + 69;
        guardState = step % 128;
        char[] res;
        int dst;
        if ((step % 2 != 0 ? 63 : 69) != 69) {
            res = new char[length];
            dst = 1;
        } else {
            res = new char[length];
            dst = 0;
        }
        while ((dst < length ? 91 : 14) == 91) {
            int next = guardIndex + 25;
            guardState = next % 128;
            // With an even counter sum, output character dst is cipherData[shift + dst] ^ dst *
            // cipherKey ^ xor, worked out in long and cut to 16 bits, so a call with shift 50 and
            // length 6 reads table entries 50 to 55.
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                res[dst] = (char) (int) (cipherData[shift + dst] ^ dst * cipherKey ^ xor);
                dst++;
                continue;
            }
            res[dst] = (char) (int) (cipherData[shift % dst] - (dst & cipherKey) | xor);
            dst += 85;
        }
        return new String(res);
    }

    @Override
    public final Class getSdkClass() {
        int step = guardState + 25;
        guardIndex = step % 128;
        int parity = step % 2;
        Class<FlurryAgent> cls = FlurryAgent.class;
        int next = guardIndex + 19;
        guardState = next % 128;
        int nextParity = next % 2;
        return cls;
    }

    @Override
    public final String adapterName() {
        int step = guardIndex + 97;
        guardState = step % 128;
        int parity = step % 2;
        // intern returns the pooled instance, so repeated calls hand back one String object for
        // this name.
        String intern = decodeText('\udb21', 6, 50).intern();
        int next = guardState + 55;
        guardIndex = next % 128;
        int nextParity = next % 2;
        return intern;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        FlurryAdapter flurryAdapter = new FlurryAdapter(decodeText('\udb21', 6, 50).intern(), agent);
        int step = guardIndex + 9;
        guardState = step % 128;
        int parity = step % 2;
        return flurryAdapter;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        // The two identifiers come from adjoining table slices: 17 characters from offset 30
        // (entries 30 to 46) and 3 from offset 47 (entries 47 to 49).
        Configuration2.AdIdentifiers credentials = new Configuration2.AdIdentifiers(decodeText('\u4cbb', 17, 30).intern(), decodeText('\0', 3, 47).intern());
        int step = guardState + 67;
        guardIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return credentials;
        }
        try {
            int trap = 77 / 0;
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        int step = guardIndex + 47;
        guardState = step % 128;
        int parity = step % 2;
        // The version takes 30 characters from offset 0, so together with the other calls entries
        // 0 to 55 of the table are read.
        String intern = decodeText('\0', 30, 0).intern();
        int next = guardState + 27;
        guardIndex = next % 128;
        int nextParity = next % 2;
        return intern;
    }
}
