/*
 * Implements NetworkAdapter for the AdColony SDK. getSdkClass returns AdColony.class, and the
 * other methods build their strings through shiftAndReverse. createAdapter wraps its decoded name
 * and the agent in an AdColonyNetwork. Every method steps the shared static counters
 * sequenceStateA and sequenceStateB, which % 128 keeps in 0..127. Some methods branch on the
 * parity of these counters, so their results depend on the order of earlier calls across all
 * instances.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

public final class AdColonyNetwork2 implements NetworkAdapter {
    @Override
    public Class getSdkClass() {
        int i = sequenceStateB + 19;
        sequenceStateA = i % 128;
        int i2 = sequenceStateA + 45;
        sequenceStateB = i2 % 128;
        if (i2 % 2 != 0) {
            ((AdColonyNetwork2) null).superHashCode();
        }
        return AdColony.class;
    }

    @Override
    public String adapterName() {
        int i = sequenceStateA + 45;
        sequenceStateB = i % 128;
        // createAdapter passes the same arguments (true, 8, 8, 141), so the name given to
        // AdColonyNetwork matches this result.
        String string = shiftAndReverse("", true, 8, 8, 141).intern();
        int i2 = sequenceStateB + 113;
        sequenceStateA = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 29 / 0;
        }
        return string;
    }

    @Override
    public AbstractBridge createAdapter(IAgent agent) {
        AdColonyNetwork adColonyNetwork = new AdColonyNetwork(shiftAndReverse("", true, 8, 8, 141).intern(), agent);
        int i = sequenceStateA + 65;
        sequenceStateB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return adColonyNetwork;
    }

    @Override
    public Configuration2.AdIdentifiers getConfig() {
        // The first identifier is 19 chars rotated by 4 and reversed, the second is 3 chars
        // rotated by 1 and not reversed.
        Configuration2.AdIdentifiers adIdentifiers = new Configuration2.AdIdentifiers(shiftAndReverse("", true, 19, 4, 138).intern(), shiftAndReverse("", false, 3, 1, 81).intern());
        int i = sequenceStateB + 27;
        sequenceStateA = i % 128;
        return adIdentifiers;
    }

    @Override
    public String getVersion() {
        int i = sequenceStateB + 113;
        sequenceStateA = i % 128;
        boolean reverse;
        int blockSize;
        int rotAmount;
        int shift;
        // The parameter set depends on the counter's parity: an odd i decodes 25 chars, an even i
        // decodes 70, so the returned version depends on call history.
        if (i % 2 != 0) {
            reverse = false;
            blockSize = 25;
            rotAmount = 23;
            shift = 131;
        } else {
            reverse = true;
            blockSize = 70;
            rotAmount = 64;
            shift = 7842;
        }
        return shiftAndReverse("", reverse, blockSize, rotAmount, shift).intern();
    }

    /**
     * Subtracted from every char after shift is added, so the net offset is shift - 34; for
     * example, 141 adds 107.
     */
    private static int charShift = 34;
    private static int sequenceStateA = 1;
    private static int sequenceStateB;

    // Decodes a string: shifts every char, rotates the block left and optionally reverses it.
    private static String shiftAndReverse(String input, boolean reverse, int blockSize, int rotAmount, int shift) {
        char[] output = null;
        int sequenceStateB2 = sequenceStateA + 55;
        sequenceStateB = sequenceStateB2 % 128;
        if (sequenceStateB2 % 2 != 0) {
            ((AdColonyNetwork2) null).superHashCode();
            if (input != null) {
                output = input.toCharArray();
            }
        } else if (input != null) {
            output = input.toCharArray();
        }
        // Only the first blockSize chars of input are read, each offset by shift - charShift.
        char[] unmixedArray = new char[blockSize];
        for (int i2 = 0; i2 < blockSize; i2++) {
            unmixedArray[i2] = (char) ((output[i2] + shift) - charShift);
        }
        if (rotAmount > 0) {
            int i3 = sequenceStateB + 11;
            sequenceStateA = i3 % 128;
            // Moves the first rotAmount chars to the end and the rest to the front; with blockSize
            // 19 and rotAmount 4, indexes 4..18 come first, then 0..3. When rotAmount equals
            // blockSize, as with 8 and 8, the order is unchanged.
            char[] tmpArr = new char[blockSize];
            System.arraycopy(unmixedArray, 0, tmpArr, 0, blockSize);
            System.arraycopy(tmpArr, 0, unmixedArray, blockSize - rotAmount, rotAmount);
            System.arraycopy(tmpArr, rotAmount, unmixedArray, 0, blockSize - rotAmount);
            int i4 = sequenceStateA + 103;
            sequenceStateB = i4 % 128;
        }
        char[] result;
        if (reverse) {
            int i6 = sequenceStateB + 75;
            sequenceStateA = i6 % 128;
            int i = i6 % 2 == 0 ? 1 : 0;
            result = new char[blockSize];
            while (i < blockSize) {
                int i7 = sequenceStateA + 63;
                sequenceStateB = i7 % 128;
                if (i7 % 2 != 0) {
                    result[i] = unmixedArray[(blockSize >> i) / 0];
                    i += 117;
                    continue;
                }
                // Mirrors the block, so with blockSize 8 index 0 takes char 7 and index 7 takes
                // char 0.
                result[i] = unmixedArray[(blockSize - i) - 1];
                i++;
            }
        } else {
            result = unmixedArray;
        }
        return new String(result);
    }

    /**
     * Calls Object.hashCode for this instance, which bypasses any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
