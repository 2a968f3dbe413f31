/*
 * Implements NetworkAdapter for the com.facebook.ads SDK and returns AdSettings.class as the SDK
 * class. The name, identifiers and version come from unpackPairs, which decrypts the input two
 * chars at a time with CharCipher.decrypt and the four static key chars. createAdapter wraps the
 * decoded name and the agent in a FacebookAdWrapper. Every method advances the static counters
 * sequenceStateA and sequenceStateB modulo 128.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookAdsNetwork implements NetworkAdapter {
    @Override
    public Class getSdkClass() {
        int i = sequenceStateB + 35;
        sequenceStateA = i % 128;
        int i2 = sequenceStateA + 9;
        sequenceStateB = i2 % 128;
        return AdSettings.class;
    }

    @Override
    public String adapterName() {
        int i = sequenceStateB + 7;
        sequenceStateA = i % 128;
        String string = unpackPairs("").intern();
        if (i % 2 == 0) {
            ((FacebookAdsNetwork) null).superHashCode();
        }
        return string;
    }

    @Override
    public AbstractBridge createAdapter(IAgent agent) {
        // This is the same unpackPairs call as in adapterName, so the wrapper's name matches that
        // result.
        FacebookAdWrapper wrapper = new FacebookAdWrapper(unpackPairs("").intern(), agent);
        int i = sequenceStateB + 15;
        sequenceStateA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    @Override
    public Configuration2.AdIdentifiers getConfig() {
        Configuration2.AdIdentifiers adIdentifiers = new Configuration2.AdIdentifiers(unpackPairs("").intern(), unpackPairs("").intern());
        int i = sequenceStateB + 107;
        sequenceStateA = i % 128;
        if (i % 2 == 0) {
            int trap = 66 / 0;
        }
        return adIdentifiers;
    }

    @Override
    public String getVersion() {
        int i = sequenceStateB + 93;
        sequenceStateA = i % 128;
        String intern = unpackPairs("").intern();
        int i2 = sequenceStateA + 27;
        sequenceStateB = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return intern;
    }

    private static int sequenceStateA = 1;
    private static int sequenceStateB;
    /**
     * These are passed to CharCipher.decrypt in the order keyA, keyB, keyC, keyD, not in the order
     * they are declared.
     */
    private static char keyC = '\u7c0c';
    private static char keyD = '\u6689';
    private static char keyA = '\u368b';
    private static char keyB = '\u3502';

    // Decodes a string pair by pair; the first decoded char holds the length of the result.
    private static String unpackPairs(String input) {
        char[] source = null;
        int i = sequenceStateA + 91;
        sequenceStateB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            if (input != null) {
                source = input.toCharArray();
            }
        } else if (input != null) {
            source = input.toCharArray();
        }
        // The loop consumes the source in pairs, so it expects an even-length source.
        char[] output = new char[source.length];
        char[] al = new char[2];
        int i2 = sequenceStateA + 69;
        sequenceStateB = i2 % 128;
        for (int i3 = 0; i3 < source.length; i3 += 2) {
            int i4 = sequenceStateB + 77;
            sequenceStateA = i4 % 128;
            al[0] = source[i3];
            al[1] = source[i3 + 1];
            // Decrypts the pair in place in al, which is reused for every pair.
            CharCipher.decrypt(al, keyA, keyB, keyC, keyD);
            output[i3] = al[0];
            output[i3 + 1] = al[1];
            int i5 = sequenceStateB + 95;
            sequenceStateA = i5 % 128;
        }
        // The first decrypted char holds the length, and the text starts at index 1; for example,
        // output[0] == 5 yields chars 1..5.
        int stringLen = output[0];
        return new String(output, 1, stringLen);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
