/*
 * Runs one 64-bit block through a 16-round Feistel network keyed by the subkey array P and the
 * four 256-entry S-boxes in CipherTables. The block arrives as four 16-bit chars, is overwritten
 * in place with the result and is also returned as two ints; decryption runs the same rounds with
 * P reversed.
 */
package com.dralatec.traceback.ads;

public final class BlockCipher2 {

    /**
     * Swaps ends inward in place; for {1,2,3} indices 0 and 2 swap and the middle stays.
     */
    public static void reverse(int[] arr) {
        for (int i = 0; i < arr.length / 2; i++) {
            int t = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = t;
        }
    }

    public static int[] processBlock(char[] pack, int[] P, boolean forEncryption) {
        // pack needs at least 4 chars, each pair forming one 32-bit half with the high char first.
        int L = (pack[0] << 16) + pack[1];
        int R = (pack[2] << 16) + pack[3];

        if (!forEncryption) {
            // P needs at least 18 entries; it is reversed for decryption and reversed back before
            // returning, so callers see it unchanged.
            reverse(P);
        }

        for (int i = 0; i < 16; i++) {
            int tmp = L ^ P[i];
            L = R ^ roundFunction(tmp);
            R = tmp;
        }
        // Undoes the last round's swap and mixes in the final two subkeys.
        int[] res = {R ^ P[17], L ^ P[16]};

        pack[0] = (char) (res[0] >>> 16);
        pack[1] = (char) res[0];
        pack[2] = (char) (res[1] >>> 16);
        pack[3] = (char) res[1];

        if (!forEncryption) {
            reverse(P);
        }
        return res;
    }

    public static int roundFunction(int v) {
        CipherTables tables = CipherTables.tables;

        // Indexes each S-box with one byte of v, so 0x12345678 uses entries 0x12, 0x34, 0x56 and
        // 0x78; the additions wrap modulo 2^32.
        return ((tables.sboxes[0][v >>> 24] + tables.sboxes[1][(v >>> 16) & 0xff]) ^
                tables.sboxes[2][(v >>> 8) & 0xff]) + tables.sboxes[3][v & 0xff];
    }
}
