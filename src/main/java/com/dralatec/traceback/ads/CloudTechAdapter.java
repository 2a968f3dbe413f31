/*
 * Implements NetworkAdapter for the ad SDK whose entry class is CTService. getSdkClass returns
 * that class and getVersion builds its text through decodeText, while adapterName, createAdapter
 * and getConfig return null. Each method first advances the shared static counters lastIndex and
 * nextIndex modulo 128. The parity of those counters only picks between branches, and in
 * getVersion it selects which argument set reaches decodeText. decodeText reads byteTable, or
 * shortTable when byteTable is null, and walks that table from a high index toward lower ones.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechAdapter implements NetworkAdapter {

    // Counters churned by the opaque control-flow checks
    private static int lastIndex = 1;
    private static int nextIndex;
    private static short[] shortTable;
    private static int baseB = -620057062;
    private static int offset = 81;
    private static byte[] byteTable = {};
    private static int baseA = 1702898242;

    // Decodes a string by walking the byte or short table backwards and accumulating the deltas
    private static String decodeText(int seed, int baseOffset, short rawStep, byte rawMask, int rawLength) {
        StringBuilder builder = new StringBuilder();
        // The requested length is stored shifted by offset. For example, getVersion's raw length 8
        // becomes 89, and its raw length -49 becomes 32.
        int length = rawLength + offset;
        int zero = 0;
        int pos = 1;
        int fromTable;
        // Only a stored length of exactly -1 can switch to reading the length from the table, and
        // even then the counter parity decides whether it does.
        if (length == -1) {
            int step = nextIndex + 19;
            lastIndex = step % 128;
            if ((step % 2 == 0 ? 32 : 74) != 32) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 0 : 1) != 1) {
            int counter = nextIndex;
            int fallback = 21;
            int step = counter + 21;
            lastIndex = step % 128;
            if (step % 2 == 0) {
                byte[] bytes = byteTable;
                int marker;
                try {
                    int unused = ((Object[]) null).length;
                    marker = bytes != null ? 69 : fallback;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 69) {
                    // Both table paths read the same slot, baseA + seed, and add offset. The byte
                    // path narrows the result to a byte and the short path to a short.
                    length = (short) (shortTable[baseA + seed] + offset);
                } else {
                    length = (byte) (byteTable[baseA + seed] + offset);
                }
            } else if (byteTable == null) {
                length = (short) (shortTable[baseA + seed] + offset);
            } else {
                length = (byte) (byteTable[baseA + seed] + offset);
            }
        }
        // A zero or negative length skips the loop, so an empty string is returned.
        if (length > 0) {
            int step = nextIndex + 81;
            lastIndex = step % 128;
            int parity = step % 2;
            // The walk starts near the top of the run and moves down. With getVersion's seed,
            // which equals -baseA, the start index is simply length - 2, plus one when the length
            // came from the table.
            int tableIndex = seed + length - 2 + baseA + (fromTable != 0 ? 1 : zero);
            // The first character is fixed by baseOffset and baseB alone and needs no table read.
            char current = (char) (baseOffset + baseB);
            builder.append(current);
            for (; pos < length; pos++) {
                byte[] bytes = byteTable;
                int nextTableIndex;
                short value;
                if (bytes != null) {
                    nextTableIndex = tableIndex - 1;
                    value = (byte) (bytes[tableIndex] + rawStep);
                } else {
                    short[] shorts = shortTable;
                    nextTableIndex = tableIndex - 1;
                    value = (short) (shorts[tableIndex] + rawStep);
                }
                // Each later character is the previous character plus (entry + rawStep) XOR
                // rawMask. The compound assignment narrows the sum back to char, so it wraps
                // modulo 65536.
                current += value ^ rawMask;
                tableIndex = nextTableIndex;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    @Override
    public final Class getSdkClass() {
        int step = lastIndex + 59;
        nextIndex = step % 128;
        int parity = step % 2;
        Class<CTService> sdkClass = CTService.class;
        int nextStep = nextIndex + 49;
        lastIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public final String adapterName() {
        int step = nextIndex + 115;
        lastIndex = step % 128;
        int parity = step % 2;
        int nextStep = lastIndex + 51;
        nextIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        int step = lastIndex + 5;
        nextIndex = step % 128;
        int parity = step % 2;
        int nextStep = lastIndex + 69;
        nextIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        int step = lastIndex + 29;
        nextIndex = step % 128;
        // On an odd step the call goes through a null reference, so a NullPointerException is
        // raised before superHashCode runs, and the catch rethrows it unchanged.
        if ((step % 2 != 0 ? 57 : 48) != 48) {
            try {
                ((CloudTechAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getVersion() {
        int step = nextIndex + 121;
        lastIndex = step % 128;
        int stepValue;
        int maskValue;
        int lengthValue;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            stepValue = 39;
            maskValue = 4;
            lengthValue = 8;
        } else {
            stepValue = 31;
            maskValue = -77;
            lengthValue = -49;
        }
        // Interning means repeated calls that decode the same text hand back one shared String
        // instance.
        return decodeText(-1702898242, 620057161, (short) stepValue, (byte) maskValue, lengthValue).intern();
    }

    /**
     * Returns Object's identity-based hash code. In this class it is only reached through the
     * null-cast call in getConfig.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
