/*
 * Answers the NetworkAdapter questions for the network behind the FuseSDK class. Only getSdkClass
 * and getVersion return values; adapterName, getConfig and createAdapter return null whenever they
 * return, so callers must handle null for those. getVersion builds its string with decodeText,
 * which shifts each input character and then may rotate and reverse the array. Every method moves
 * the shared static counters guardIndex and guardState, kept between 0 and 127.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class UpsightDescriptor implements NetworkAdapter {
    private static int guardIndex = 1;
    private static int guardState;
    /**
     * Subtracted from every decoded character after the call's offset is added.
     */
    private static int shift = 59;

    // Decodes a string by shifting, rotating and optionally reversing its characters.
    private static String decodeText(String orig, boolean rev, int len, int rotation, int offset) {
        int step = guardState + 91;
        guardIndex = step % 128;
        int parity = step % 2;
        // Only the first len characters of orig are read, so orig must hold at least len of them.
        char[] stringArray = orig != null ? orig.toCharArray() : null;
        char[] processed = new char[len];
        int reverseIndex = 0;
        for (int i = 0; (i < len ? 47 : 40) != 40; i++) {
            int next = guardState + 117;
            guardIndex = next % 128;
            int nextParity = next % 2;
            // Each character becomes orig[i] + offset - shift, wrapping at 16 bits; with offset
            // 155 that is +155 - 59 = +96.
            processed[i] = (char) (stringArray[i] + offset);
            processed[i] -= shift;
        }
        // A positive rotation moves the first rotation characters to the end: with len 29 and
        // rotation 7, split is 22, source characters 7 to 28 land at 0 to 21, and 0 to 6 land at
        // 22 to 28. A rotation above len would make split negative and arraycopy throw.
        if ((rotation > 0 ? 14 : 44) != 44) {
            int next = guardIndex + 107;
            guardState = next % 128;
            int nextParity = next % 2;
            char[] processedTwo = new char[len];
            // The copy is needed because both arraycopy calls write into processed while reading
            // the original order.
            System.arraycopy(processed, 0, processedTwo, 0, len);
            int split = len - rotation;
            System.arraycopy(processedTwo, 0, processed, split, rotation);
            System.arraycopy(processedTwo, rotation, processed, 0, split);
        }
        char[] out;
        // With rev set, the output is a new array holding processed in reverse order; otherwise
        // processed itself is wrapped.
        if ((rev ? 11 : 48) != 11) {
            out = processed;
        } else {
            out = new char[len];
            while (reverseIndex < len) {
                out[reverseIndex] = processed[len - reverseIndex - 1];
                reverseIndex++;
                int next = guardIndex + 41;
                guardState = next % 128;
                int nextParity = next % 2;
            }
        }
        String s = new String(out);
        int next = guardIndex + 75;
        guardState = next % 128;
        int nextParity = next % 2;
        return s;
    }

    @Override
    public final Class getSdkClass() {
        int step = guardState + 87;
        guardIndex = step % 128;
        Class<FuseSDK> sdkClass;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            sdkClass = FuseSDK.class;
        } else {
            sdkClass = FuseSDK.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final String adapterName() {
        int step = guardState + 99;
        guardIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = guardIndex + 63;
        guardState = next % 128;
        int nextParity = next % 2;
        return null;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        int step = guardIndex + 39;
        guardState = step % 128;
        int parity = step % 2;
        int next = guardIndex + 23;
        guardState = next % 128;
        int nextParity = next % 2;
        return null;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        int step = guardIndex + 29;
        guardState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            try {
                ((UpsightDescriptor) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = guardState + 103;
        guardIndex = next % 128;
        int nextParity = next % 2;
        return null;
    }

    @Override
    public final String getVersion() {
        int step = guardIndex + 123;
        guardState = step % 128;
        int parity = step % 2;
        // Decodes 29 characters with offset 155 and rotation 7 and no reversal, as worked through
        // in decodeText.
        String s = decodeText("", false, 29, 7, 155).intern();
        int next = guardState + 69;
        guardIndex = next % 128;
        if ((next % 2 == 0 ? 16 : 70) != 70) {
            try {
                int trap = 39 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
