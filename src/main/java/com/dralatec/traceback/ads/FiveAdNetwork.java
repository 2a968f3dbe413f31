/*
 * Implements NetworkAdapter for the FiveAd SDK, and getSdkClass returns FiveAd.class. The name,
 * identifiers and version come from shiftAndReverse, which offsets, rotates and reverses the
 * input. createAdapter wraps the decoded name and the agent in a FiveAdAdapter. Every method steps
 * the static counters sequenceStateA and sequenceStateB modulo 128.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAd;
import com.dralatec.traceback.IAgent;

public final class FiveAdNetwork implements NetworkAdapter {
    @Override
    public Class getSdkClass() {
        int i = sequenceStateB + 107;
        sequenceStateA = i % 128;
        Class<FiveAd> cls = FiveAd.class;
        int i2 = sequenceStateB + 125;
        sequenceStateA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return cls;
    }

    @Override
    public String adapterName() {
        int i = sequenceStateA + 91;
        sequenceStateB = i % 128;
        // Parity picks the variant: an odd i decodes 6 chars with the same arguments as
        // createAdapter, and an even i decodes a 20-char string.
        String string = (i % 2 == 0 ? shiftAndReverse("", true, 20, 4, 8003)
                : shiftAndReverse("", true, 6, 2, 164)).intern();
        int i2 = sequenceStateA + 49;
        sequenceStateB = i2 % 128;
        return string;
    }

    @Override
    public AbstractBridge createAdapter(IAgent agent) {
        FiveAdAdapter fiveAdAdapter = new FiveAdAdapter(shiftAndReverse("", true, 6, 2, 164).intern(), agent);
        int i = sequenceStateA + 99;
        sequenceStateB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return fiveAdAdapter;
    }

    @Override
    public Configuration2.AdIdentifiers getConfig() {
        // The second identifier is rotated by 3 with length 3, so its order is unchanged before
        // the reversal.
        Configuration2.AdIdentifiers adIdentifiers = new Configuration2.AdIdentifiers(shiftAndReverse("", true, 17, 7, 164).intern(), shiftAndReverse("", true, 3, 3, 108).intern());
        int i = sequenceStateA + 125;
        sequenceStateB = i % 128;
        return adIdentifiers;
    }

    @Override
    public String getVersion() {
        int i = sequenceStateB + 33;
        sequenceStateA = i % 128;
        String intern = shiftAndReverse("", true, 23, 7, 155).intern();
        int i2 = sequenceStateA + 75;
        sequenceStateB = i2 % 128;
        return intern;
    }

    private static int sequenceStateA;
    /**
     * Subtracted after shift1 is added, giving a net offset of shift1 - 61; for example, 164 adds
     * 103.
     */
    private static int shiftKey = 61;
    private static int sequenceStateB = 1;

    // Decodes a string: shifts every char, rotates it left and optionally reverses it.
    private static String shiftAndReverse(String input, boolean reverse, int len, int shiftAmount, int shift1) {
        char[] source = null;
        if (input != null) {
            int i = sequenceStateA + 47;
            sequenceStateB = i % 128;
            source = input.toCharArray();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        char[] unshiftedChars = new char[len];
        int i4 = sequenceStateA + 61;
        sequenceStateB = i4 % 128;
        for (int i2 = 0; i2 < len; i2++) {
            // Only the first len chars of the source are read.
            unshiftedChars[i2] = (char) ((source[i2] + shift1) - shiftKey);
        }
        if (shiftAmount > 0) {
            // Moves the first shiftAmount chars to the end; with len 6 and shiftAmount 2, indexes
            // 2..5 come first, then 0..1.
            char[] copy = new char[len];
            System.arraycopy(unshiftedChars, 0, copy, 0, len);
            System.arraycopy(copy, 0, unshiftedChars, len - shiftAmount, shiftAmount);
            System.arraycopy(copy, shiftAmount, unshiftedChars, 0, len - shiftAmount);
        }
        if (reverse) {
            // Builds a mirrored copy, so index 0 takes the last char.
            char[] chars2 = new char[len];
            for (int i6 = 0; i6 < len; i6++) {
                chars2[i6] = unshiftedChars[(len - i6) - 1];
            }
            unshiftedChars = chars2;
        }
        return new String(unshiftedChars);
    }
}
