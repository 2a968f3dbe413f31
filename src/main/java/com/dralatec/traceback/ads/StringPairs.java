/*
 * Holds two parallel lists of keys and values and joins them in toString. For each index it
 * appends the key, then a separator, then the value, then another separator, with the separators
 * produced by decodeString. decodeString runs the coded text through CharShuffle.shuffleChars,
 * then undoes a position-dependent xor against a four-character key. The getters return the stored
 * lists as they are.
 */
package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class StringPairs {

    private static long mask = -2695332095920826616L;
    private static int stateCounter;
    private static int counter = 1;

    /**
     * Parallel to values: entry i of keys pairs with entry i of values.
     */
    private ArrayList<String> keys;
    private ArrayList<String> values;

    public StringPairs(ArrayList<String> keys, ArrayList<String> values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * After unscrambling, the first four characters are the key; every further
     * character is xored with a key character and with its position multiplied by the mask.
     * @param codedStr encoded string
     * @return decoded string without the four key characters
     */
    private static String decodeString(String codedStr) {
        int mlen = 4;
        char[] data = null;
        if (codedStr != null) {
            int tick = stateCounter + 125;
            counter = tick % 128;
            data = codedStr.toCharArray();
            tick = counter + 119;
            stateCounter = tick % 128;
        }
        char[] betterSeen = CharShuffle.shuffleChars(mask, data);
        // Positions 0 to 3 are never rewritten, so every later character is xored with an
        // unchanged key character. For example, position 6 uses position 2 and 2 * mask cut to 16
        // bits.
        for (int k = mlen; k < betterSeen.length; k++) {
            int tick = counter + 11;
            stateCounter = tick % 128;
            betterSeen[k] = (char) (((int) betterSeen[k] ^ (int) betterSeen[k % mlen])
                    ^ (k - mlen) * mask);
            tick = stateCounter + 95;
            counter = tick % 128;
        }
        // Input shorter than four characters gives a negative count, and the String constructor
        // throws IndexOutOfBoundsException.
        return new String(betterSeen, mlen, betterSeen.length - mlen);
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int tick = stateCounter + 3;
        counter = tick % 128;
        // The index starts at 0 and runs over keys. values must hold at least as many entries, or
        // get throws IndexOutOfBoundsException.
        for (int i = (0 - 1) * 0 + 0; (0 - 1) * 0 + i < keys.size(); i++) {
            tick = counter + 3;
            stateCounter = tick % 128;
            sb.append(keys.get(i));
            sb.append(decodeString("").intern());
            sb.append(values.get(i));
            sb.append(decodeString("").intern());
        }
        return sb.toString();
    }

    /**
     * Returns the stored list itself, so any changes the caller makes to it show up in later
     * toString output.
     */
    public final ArrayList<String> getValues()
    {
        int tick = stateCounter + 27;
        counter = tick % 128;
        ArrayList<String> result = values;
        tick = counter + 45;
        stateCounter = tick % 128;
        if (tick % 2 != 0) {
            ((StringPairs) null).hashCode();
        }
        return result;
    }

    public final ArrayList<String> getKeys()
    {
        int tick = counter + 115;
        stateCounter = tick % 128;
        ArrayList<String> result = keys;
        if (tick % 2 != 0) {
            int unused = 47 / 0;
        }
        return result;
    }
}
