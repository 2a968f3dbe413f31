/*
 * Connects the RFM AdManager SDK to the NetworkAdapter interface: getSdkClass returns the
 * AdManager class, getVersion builds its string through decodeBytes, and adapterName,
 * createAdapter and getConfig return null. Every method steps the two static counters, opaqueState
 * and opaqueSeed, from each other modulo 128, and several branch on the resulting parity, so a
 * call's outcome depends on which adapter methods ran before it. decodeBytes copies a window of
 * the shared char table, optionally rebuilds each char from a selector string, then rotates,
 * reverses and shifts the result.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

/**
 * Network adapter for the RFM AdManager SDK.
 */
public final class AdManagerAdapter implements NetworkAdapter {
    // opaque control-flow state; some parities lead into branches that throw
    private static int opaqueState;
    /**
     * Starts at 1 while opaqueState starts at 0, which fixes the parities seen by the first calls
     * after class load.
     */
    private static int opaqueSeed = 1;
    /**
     * Source chars for decodeBytes, which copies vals[1] of them starting at index vals[0].
     */
    private static char[] charTable = {};

    /**
     * Decodes a slice of the char table.
     *
     * @param encoded bit string selecting the low bit of each decoded char, or null
     * @param reverse whether to reverse the result
     * @param vals    start, length, delta and rotation
     */
    private static String decodeBytes(String encoded, boolean reverse, int[] vals) throws
            UnsupportedEncodingException {
        int i = 0;
        byte[] decoded = null;
        if (encoded != null) {
            opaqueSeed = ((opaqueState + 105) % 128);
            decoded = encoded.getBytes("");
        }
        // vals must hold four entries in this order; delta is read again as vals[2] in the final
        // shift loop.
        int start = vals[0];
        int length = vals[1];
        int delta = vals[2];
        int shift = vals[3];
        char[] source = new char[length];
        System.arraycopy(charTable, start, source, 0, length);

        char[] result;
        if (null != decoded) {
            result = new char[length];
            char last = '\0';
            for (int j = 0; j < length; j++) {
                opaqueSeed = (
                        (
                                ((opaqueState)
                                        + 99)) % 128);

                // Each output char is twice the source char, plus one when the selector byte is 1,
                // minus the previous output char; e.g. source 65 with selector 1 and previous 0
                // gives 131, then source 66 with selector 0 gives 132 − 131 = 1.
                if (decoded[j] == 1) {
                    opaqueState = (
                            ((
                                    opaqueSeed + 95
                            ) % 128)
                    );
                    result[j] = (char) ((source[j] << 1) + 1 - last);
                } else {
                    result[j] = (char) ((source[j] << 1) - last);
                    opaqueState = (
                            ((opaqueSeed + 89) % 128
                            )
                    );
                }
                // Carrying the previous output chains every char to the one before it, so the loop
                // must run strictly left to right.
                last = result[j];
            }
        } else {
            // With no selector string the copied window is used unchanged.
            result = source;
        }

        // rotate left by shift
        if (shift > 0) {
            char[] tail = new char[length];
            System.arraycopy(result, 0, tail, 0, length);
            // Rotates left by shift, e.g. length 5 and shift 2 turn "abcde" into "cdeab"; shift
            // must not exceed length, or head goes negative.
            int head = length - shift;
            System.arraycopy(tail, 0, result, head, shift);
            System.arraycopy(tail, shift, result, 0, head);
        }

        char[] output;
        if (reverse) {
            output = new char[length];
            for (int ind = 0; ind < length; ind++) {
                output[ind] = result[length - ind - 1];
            }
        } else {
            output = result;
        }
        if (delta > 0) {
            opaqueSeed = (
                    (
                            opaqueState + 33) % 128
            );
            // An even step leaves index 0 untouched; an odd step subtracts delta from every char,
            // including the first.
            if (opaqueSeed % 2 == 0) {
                i = 1;
            }
            for (; i < length; i++) {
                output[i] = (char) (output[i] -
                        vals[2]);
            }
        }
        return new String(output);
    }

    /* --- Adapter Interface Methods --- */

    @Override
    public final Class getSdkClass() {
        // Only opaqueState changes here, both times derived from the unchanged opaqueSeed, so the
        // second write wins.
        opaqueState = (((opaqueSeed + 65) % 128));
        Class<AdManager> amClass = AdManager.class;
        opaqueState = ((opaqueSeed + 121
        ) % 128);
        return amClass;
    }

    @Override
    public final String adapterName() {
        // Odd parity after both updates reaches the throwing branch; even parity returns null.
        opaqueSeed = (
                ((opaqueState + 5) % 128));
        opaqueState = ((
                ((opaqueSeed + 65)) % 128));
        if (opaqueState % 2 != 0) {
            // deliberate ArithmeticException
            int quotient = 60 / 0;
        }
        return null;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        // The first check fires on an even opaqueSeed and the second on an odd opaqueState; only
        // when neither fires does the method return, and it returns null without building a
        // bridge.
        opaqueSeed = ((
                ((opaqueState + 23)) % 128));
        if (opaqueSeed % 2 == 0) {
            // deliberate NullPointerException
            ((AdManagerAdapter) null).superHashCode();
        }
        opaqueState = ((
                ((opaqueSeed + 123)) % 128));
        if (opaqueState % 2 != 0) {
            // deliberate NullPointerException
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        // Both writes derive from the same opaqueSeed, so only the second value of opaqueState
        // survives.
        opaqueState = ((
                ((opaqueSeed + 97) % 128)));
        opaqueState = ((
                ((opaqueSeed + 13) % 128)));
        return null;

    }

    @Override
    public final String getVersion() throws UnsupportedEncodingException {
        // The parity of opaqueState chooses between the forward and the reversed decode; interning
        // makes equal results share one instance.
        opaqueState = (((opaqueSeed + 93)) % 128);

        return ((opaqueState % 2 != 0)
                ? decodeBytes("", false, new int[]{})
                : decodeBytes("", true, new int[]{})).intern();
    }

    /**
     * Returns Object's identity-based hash, used by the parity branches above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
