package com.dralatec.traceback.ads;

/**
 * TEA-style decryption of a two-char block in place, using 16-bit words and 16 rounds.
 */

public final class CharCipher {

    public static void decrypt(final char[] v, char k0, char k1, char k2, char k3) {
        char sum = '\ue370';

        for (int i = 0; i < 16; i++) {
            v[1] -= (v[0] + sum) ^ ((v[0] << 4) + k2) ^ ((v[0] >>> 5) + k3);
            char y = v[0];
            int mix = (v[1] + sum) ^ ((v[1] << 4) + k0);
            v[0] = (char) (y - (((v[1] >>> 5) + k1) ^ mix));
            sum -= 40503;
        }
    }
}
