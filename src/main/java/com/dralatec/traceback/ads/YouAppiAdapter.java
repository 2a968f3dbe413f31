/*
 * Adapter entry for the YouAPPi SDK: getSdkClass hands back the YouAPPi class object, while
 * adapterName, createAdapter and getConfig return null on the paths that reach a return.
 * getVersion builds its string with decryptString, and the arguments it passes depend on the
 * parity of the shared stateA counter. decryptString emits count characters: it starts from seed
 * plus keyC, then derives each next char from the previous one and a key element while stepping an
 * index through keyArr or shortKey.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiAdapter implements NetworkAdapter {
    /**
     * Static step counters updated modulo 128 by every method; their parity picks the salt set in
     * getVersion and branches in decryptString.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Added to salt to form the number of chars decryptString emits.
     */
    private static int counter = 99;

    /**
     * Returns an empty string when the count is zero or negative; otherwise it appends exactly
     * count chars.
     */
    private static String decryptString(int length, int seed, short xorMask, byte stride, int salt) {
        StringBuilder builder = new StringBuilder();
        int count = salt + counter;
        boolean lookup = false;
        // A count of exactly -1 means the real count is read at keyIndex + length, from keyArr or
        // from shortKey when keyArr is null.
        if (count == -1) {
            int step = stateB + 73;
            stateA = step % 128;
            if (step % 2 == 0) {
            }

            lookup = true;
        }

        if ((lookup ? 1 : 0) != 0) {
            if ((keyArr != null ? 1 : 0) != 1) {
                count = (short) (shortKey[keyIndex + length] + counter);
            } else {
                count = (byte) (keyArr[keyIndex + length] + counter);
            }
        }

        if ((count > 0 ? 1 : 42) != 42) {
            int step = stateA + 83;
            stateB = step % 128;
            int parity = step % 2;
            // Start index for walking the key; in getVersion's call length and keyIndex cancel,
            // which leaves count - 2, for example 21 for a count of 23.
            int position = length + count - 2 + keyIndex;
            int adjust;
            if (lookup) {
                int next = stateB + 25;
                stateA = next % 128;
                int nextParity = next % 2;
                adjust = 1;
            } else {
                int next = stateA + 73;
                stateB = next % 128;
                int nextParity = next % 2;
                adjust = 0;
            }
            // The lookup case starts one slot higher than the direct case.
            int index = position + adjust;
            char current =
                    (char) (
                            seed
                                    + keyC);
            builder.append(current);

            int written = 1;
            // Each further char is derived from the previous char and one key element mixed with
            // xorMask and stride.
            while ((written < count ? 1 : 0) == 1) {
                int nextIndex;
                int value;
                // keyArr takes precedence, and shortKey is read only when keyArr is null.
                if ((keyArr != null ? 90 : 69) != 69) {
                    int mix = stateB + 87;
                    stateA = mix % 128;
                    if ((mix % 2 == 0 ? 0 : 1) != 0) {
                        byte[] bytes = keyArr;
                        nextIndex = index - 1;
                        value = current + ((byte) (bytes[index] + xorMask) ^ stride);
                    } else {
                        byte[] bytes = keyArr;
                        nextIndex = index + 113;
                        value = current % ((byte) (bytes[index] * xorMask) & stride);
                    }
                } else {
                    short[] shorts = shortKey;
                    nextIndex = index - 1;
                    value = current + ((short) (shorts[index] + xorMask) ^ stride);
                }

                // The cast to char keeps only the low 16 bits of the computed value.
                current = (char) value;
                index = nextIndex;
                builder.append(current);
                written++;
                int mix = stateB + 97;
                stateA = mix % 128;
                int mixParity = mix % 2;
            }
        }

        return builder.toString();
    }

    /**
     * Key tables and offsets shared by all calls; keyIndex and keyC pair with the constants that
     * getVersion passes in.
     */
    private static byte[] keyArr = {};
    private static int keyIndex = -1447135854;
    private static int keyC = 1415163325;
    private static short[] shortKey;

    /**
     * Gives callers the SDK's class object; the class literal needs YouAPPi to be resolvable when
     * this method runs.
     */
    @Override
    public final Class getSdkClass() {
        int step = stateB + 59;
        stateA = step % 128;
        int parity = step % 2;
        Class<YouAPPi> sdk = YouAPPi.class;
        int next = stateA + 33;
        stateB = next % 128;
        int nextParity = next % 2;
        return sdk;
    }

    @Override
    public final String adapterName() {
        int step = stateB + 23;
        stateA = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            int trap = 54 / 0;
        }

        return null;
    }

    /**
     * Returns null, so no bridge is created for the given agent.
     */
    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        int step = stateB + 59;
        stateA = step % 128;
        int parity = step % 2;
        int next = stateA + 117;
        stateB = next % 128;
        int nextParity = next % 2;
        return null;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        int step = stateB + 73;
        stateA = step % 128;
        int parity = step % 2;
        int next = stateB + 23;
        stateA = next % 128;
        if ((next % 2 == 0 ? 89 : 40) != 40) {
            int trap = 81 / 0;
            return null;
        }

        return null;
    }

    /**
     * The parity of stateA + 33 chooses one of two argument sets: with salt 71 the count is 71 +
     * 99 = 170 chars, and with salt -76 it is -76 + 99 = 23.
     */
    @Override
    public final String getVersion() {
        int step = stateA + 33;
        stateB = step % 128;
        int parity = step % 2;
        byte salt = 71;
        short xorMask = 17;
        byte stride = 1;
        if (parity == 0) {
            salt = -76;
            xorMask = 68;
            stride = 0;
        }

        // The result is interned, so equal outputs from repeated calls share one String instance.
        return decryptString(1447135854, -1415163226, xorMask, stride, salt)
                .intern();
    }
}
