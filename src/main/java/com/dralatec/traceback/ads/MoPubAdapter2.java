/*
 * Connects the MoPub SDK to the NetworkAdapter interface: getSdkClass returns MoPub, and each
 * string it hands out comes from decodeString, which unpacks pairs of ints into four chars, runs
 * each block through BlockCipher2.processBlock with a copy of intKeys, and cuts the result to a
 * requested length. createAdapter builds a MoPubAdapter from the decoded five-char id and the
 * agent, and getConfig pairs a 16-char and a 3-char string into AdIdentifiers. The static counters
 * opaqueState and opaqueSeed are advanced modulo 128 around these calls.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

/**
 * Network adapter for the MoPub SDK.
 */
public final class MoPubAdapter2 implements NetworkAdapter {
    // opaque control-flow state; some parities lead into branches that throw
    private static int opaqueState = 1;
    private static int opaqueSeed;
    /**
     * Each decode works on a clone, so whatever processBlock does to its key array stays within
     * that call.
     */
    private static int intKeys[] = {};

    /**
     * Decodes a string packed as two chars per integer, deciphered in blocks of four chars.
     *
     * @param rawArr The array of integers
     * @param i      Length of returned String
     * @return The string that was packed in the integer array
     */
    private static String decodeString(int rawArr[], int i) {
        char block[] = new char[4];
        // Each int packs two chars in its high and low 16 bits, so the output holds twice as many
        // chars as there are ints.
        char chArr[] = new char[rawArr.length << 1];
        int keys[] = intKeys.clone();
        opaqueState = (
                ((
                        opaqueSeed + 53
                ) % 128));
        for (int curIdx = 0; (curIdx < rawArr.length ? 92 : 57) == 92; curIdx += 2) {
            opaqueState = (
                    (opaqueSeed + 35) % 128
            );
            // Two ints form one four-char block; e.g. 0x00410042 and 0x00430044 give chars 0x41,
            // 0x42, 0x43, 0x44 before processBlock runs.
            block[0] = (char) ((rawArr[curIdx]) >> 16);
            block[1] = (char) rawArr[curIdx];

            block[2] = (char) (
                    (rawArr[curIdx + 1]
                    ) >> 16);
            block[3] = (char) rawArr[curIdx + 1];


            BlockCipher2.processBlock(block, keys, false);


            // The block read from ints curIdx and curIdx + 1 lands at chars 2·curIdx through
            // 2·curIdx + 3; e.g. curIdx 2 fills chars 4 to 7.
            int loopIdx2 = curIdx << 1;
            chArr[loopIdx2] = block[0];
            chArr[loopIdx2 + 1] = block[1];
            chArr[loopIdx2 + 2] = block[2];
            chArr[loopIdx2 + 3] = block[3];
        }

        // Only the first i chars are kept, so trailing chars of the last block beyond i are
        // dropped; i must not exceed twice the int count.
        return new String(chArr, 0, i);
    }

    @Override
    public final Class getSdkClass() {
        opaqueState = (
                (opaqueSeed + 93) % 128
        );
        if (((opaqueState % 2) == 0)) {
            // deliberate NullPointerException
            ((MoPubAdapter2) null).superHashCode();
        }
        return MoPub.class;
    }

    @Override
    public final String adapterName() {

        opaqueState = (
                (opaqueSeed + 11)
                        % 128);

        // Decoded to five chars, the same length createAdapter uses for the bridge id.
        String decodedClassName = decodeString(new int[]{}, 5);
        String intern = decodedClassName.intern();

        opaqueSeed = ((opaqueState + 107
        ) % 128);

        return intern;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        String decodedClassName = decodeString(
                new int[]{}, 5
        );
        // The bridge receives the interned id together with the caller's agent.
        MoPubAdapter moPubBridge = new MoPubAdapter(
                decodedClassName.intern(), agent
        );
        opaqueSeed = (

                ((opaqueState + 125
                ) % 128)
        );
        return moPubBridge;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        // The two identifiers are decoded to 16 and 3 chars and passed in that order.
        String node1 = decodeString(new int[]{}, 16);

        String node2 = decodeString(new int[]{}, 3);

        Configuration2.AdIdentifiers constants =
                new Configuration2.AdIdentifiers(node1.intern(), node2.intern());

        opaqueSeed = (((opaqueState + 39
        ) % 128));
        return constants;
    }

    @Override
    public final String getVersion() {
        opaqueState = (
                (opaqueSeed + 113) % 128
        );
        // The version is decoded to 22 chars and interned between two updates of opaqueState.
        String version = decodeString(new int[]{}, 22).intern();
        opaqueState = (
                (opaqueSeed + 27) % 128
        );
        return version;

    }

    /**
     * Returns Object's identity-based hash, used by the parity branch in getSdkClass.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
