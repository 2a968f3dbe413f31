/*
 * Runs a keyed Feistel transform over one 64-bit block held as two ints, encrypting or decrypting
 * by a flag, using four substitution tables and a round-key array supplied by the caller.
 */
package com.dralatec.traceback.ads;

public final class BlockCipher {

	private static void reverseArray(int[] aKey) {
		for (int i = 0; i < aKey.length / 2; ++i) {
			int nTemp = aKey[i];
			
			aKey[i] = aKey[aKey.length - i - 1];
			aKey[aKey.length - i - 1] = nTemp;
		}
	}
	
	/**
	 * aRounds needs at least nRounds + 2 entries: the first nRounds mix the rounds and the last
	 * two whiten the output. Each box needs 256 entries and aResult at least two. Decryption
	 * reverses aRounds in place for the call and restores it before returning.
	 */
	public static void processBlocks(int nDataLeft, int nDataRight, boolean isForEncryption, int nRounds, int[] aRounds, int[][] boxes, int[] aResult) {
		if (!isForEncryption) {
			reverseArray(aRounds);
		}
		
		// Feistel rounds: the mixed half becomes the new right half
		for (int nRound = 0; nRound < nRounds; ++nRound) {
			int nMixed = aRounds[nRound] ^ nDataLeft;
			int nSum = boxes[0][nMixed >>> 24] + boxes[1][(nMixed >>> 16) & 0xFF];
			nDataLeft = nDataRight ^ ((boxes[2][(nMixed >>> 8) & 0xFF] ^ nSum) + boxes[3][nMixed & 0xFF]);
			
			nDataRight = nMixed;
		}

		int nLeft = nDataLeft ^ aRounds[aRounds.length - 2];
		int nRight = nDataRight ^ aRounds[aRounds.length - 1];
		
		if (!isForEncryption) {
			reverseArray(aRounds);
		}
		
		// Writing the halves swapped undoes the swap left by the final round.
		aResult[0] = nRight;
		aResult[1] = nLeft;
	}
}
