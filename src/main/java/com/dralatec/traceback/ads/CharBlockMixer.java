/*
 * Updates slot (idx+3)%4 of block to (block[idx%4]*32718 + key[(idx+2)%4]) mod 65535, and writes a
 * carry into the same slot of key.
 */
package com.dralatec.traceback.ads;

public final class CharBlockMixer {
    public static void mixBlock(char[] block, char[] key, int idx) {
        int product = block[idx % 4] * 32718;

        int rem = (idx + 2) % 4;

        char mixed = (char) ((product + key[rem]) % 65535);

        int rem2 = (idx + 3) % 4;

        key[rem2] = (char) ((block[rem2] * 32718 + key[rem]) / 65535);

        block[rem2] = mixed;
    }
}
