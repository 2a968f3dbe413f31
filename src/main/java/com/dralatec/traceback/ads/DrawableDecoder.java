/*
 * Builds an Android Drawable from Base64 image data held as three groups of four strings, with the
 * string chosen by screen density. The static block fills a character table, then XOR-decodes
 * consecutive slices of it into each group's strings. loadDrawable takes a group index,
 * selectDensityData picks and decodes one string, and the bytes become a Drawable; a Base64
 * failure yields null. Each call also updates the shared counters stateCounter and stateIndex,
 * each kept in 0–127 by the modulo.
 */
package com.dralatec.traceback.ads;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.dralatec.keeva.Base64;
import com.dralatec.keeva.Base64DecoderException;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

public final class DrawableDecoder {
	private static int stateCounter = 1;
	private static long xorKey;
	private static char[] encodedChars;
	private static final String[] dataSetOne;
	private static final String[] dataSetTwo;
	private static final String[] dataSetThree;
	/**
	 * The outer index is the group passed to loadDrawable and the inner index is the density slot
	 * chosen in selectDensityData.
	 */
	private static final String[][] dataSets;
	private static int stateIndex;

	static {
		initEncodedChars();
		// Each slice starts where the previous one ends, for example 0 plus 316 gives 316, and 316
		// plus 576 gives 892.
		dataSetOne = new String[]{decodeString('\0', 316, 0).intern(), decodeString('\0', 576, 316).intern(),
				decodeString('\u76dd', 472, 892).intern(), decodeString('\0', 568, 1364).intern()};
		dataSetTwo = new String[]{decodeString('\0', 396, 1932).intern(), decodeString('\u268c', 508, 2328).intern(),
				decodeString('\0', 556, 2836).intern(), decodeString('\0', 776, 3392).intern()};
		dataSetThree = new String[]{decodeString('\0', 180, 4168).intern(), decodeString('\0', 224, 4348).intern(),
				decodeString('\ucc41', 244, 4572).intern(), decodeString('\0', 300, 4816).intern()};
		dataSets = new String[][]{dataSetOne, dataSetTwo, dataSetThree};
		int next = stateCounter + 83;
		stateIndex = next % 128;
		int parity = next % 2;
	}

	static void initEncodedChars() {
		try {
			char[] chars = new char[5116];
			ByteBuffer encdcdData = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
			CharBuffer charBuffer = encdcdData.asCharBuffer();
			charBuffer.get(chars, 0, 5116);
			encodedChars = chars;
			xorKey = 9106413516621989448L;
		} catch (Throwable thrwnbl) {
			throw sneakyThrow(thrwnbl);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

	public static Drawable loadDrawable(int index) {
		Drawable drawable;
		try
		{
			TypedValue value = new TypedValue();
			byte[] data = selectDensityData(index);
			// Passing null for Resources and the source name makes the stream decode without any
			// resource density scaling.
			drawable = Drawable.createFromResourceStream(null, value, new ByteArrayInputStream(data), null);
		}
		catch (Base64DecoderException e)
		{
			return null;
		}
		int next = stateIndex + 99;
		stateCounter = next % 128;
		if ((next % 2 == 0 ? 0 : 1) != 0) {
			return drawable;
		}
		try {
			int length = ((Object[]) null).length;
			return drawable;
		} catch (Throwable e) {
			throw e;
		}
	}

	// XOR-decodes a slice of the encoded character table into a string.
	private static String decodeString(char key, int length, int offset) {
		int next = stateIndex + 87;
		stateCounter = next % 128;
		char[] DATASET_desc;
		int i;
		if ((next % 2 == 0 ? 75 : 21) != 75) {
			DATASET_desc = new char[length];
			i = 0;
		} else {
			DATASET_desc = new char[length];
			i = 1;
		}
		while ((i < length ? 0 : 1) == 0) {
			// Each output character mixes the table character, the position times the long key
			// (cut to 16 bits by the char cast) and the per-string key character.
			DATASET_desc[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ key);
			i++;
			int step = stateIndex + 97;
			stateCounter = step % 128;
			int stepParity = step % 2;
		}
		String DATASET_r = new String(DATASET_desc);
		int step = stateIndex + 45;
		stateCounter = step % 128;
		int stepParity = step % 2;
		return DATASET_r;
	}

	// Picks the encoded variant matching the screen density and decodes it.
	private static byte[] selectDensityData(int index) throws Base64DecoderException {
		String[] data = dataSets[index];
		int density = Resources.getSystem().getDisplayMetrics().densityDpi;
		int densityIndex;
		// For example, a 480 dpi screen takes this branch.
		if (density <= 640 && density > 320) {
			int next = stateIndex + 111;
			stateCounter = next % 128;
			densityIndex = (next % 2 == 0 ? 1 : 0) != 1 ? 3 : 5;
			int step = stateIndex + 95;
			stateCounter = step % 128;
		} else if (density <= 320) {
			int next = stateCounter + 55;
			stateIndex = next % 128;
			int parity = next % 2;
			if ((density > 240 ? 0 : 1) == 0) {
				densityIndex = 2;
			} else {
				// Up to 160 dpi gives slot 0, and 161 to 240 gives slot 1.
				densityIndex = density <= 240 && density > 160 ? 1 : 0;
			}
		} else {
			// Only densities above 640 reach here, so the test is false and slot 0 is used.
			densityIndex = density <= 240 && density > 160 ? 1 : 0;
		}
		return Base64.decode(data[densityIndex]);
	}

}
