/*
 * Runs ad initialisation for one item key through AdManager.runAdInit, passing the owner, context,
 * page name, key and list captured at construction. If initialisation throws, it posts a
 * failed-init status for the key, stores the root cause's text in the owner's ad data map under
 * the page name, and logs the throwable. Log tags and messages come from decodeString, which
 * builds characters from an encoded string, rotates them and can reverse them.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AdManager$10 extends SafeRunnable
{
	/**
	 * No field is reassigned after construction, so each instance serves exactly one item key and
	 * page.
	 */
	AdManager$10(final AdManager owner, final String itemKey, final Context context, final String page, final List list) {
		this.owner = owner;
		this.itemKey = itemKey;
		this.context = context;
		this.pageName = page;
		this.items = list;
	}

	@Override
	public final void safeRun() {
		Log2.debugAlways(decodeString("", false, 16, 8, 247).intern(), decodeString("", false, 23, 10, 244).intern() + this.itemKey);
		try {
			// Any throwable, checked or not, is caught here, so a failure is reported instead of
			// leaving safeRun.
			AdManager.runAdInit(this.owner, this.context, this.pageName, this.itemKey, this.items);
		}
		catch (Throwable throwable) {
			TaskRunner.post(new StatusCollector$3(AdManager.getStatusCollector(this.owner), this.itemKey, AdOutcome.Failed.INIT));
			// Throwable.toString gives the class name plus message, stored under the page name
			// rather than the item key.
			AdManager.getAdDataMapFor(this.owner).put(this.pageName, ErrorLogger.getRootCause(throwable).toString());
			ErrorLogger.logWithFlags(decodeString("", false, 16, 8, 247).intern(), decodeString("", false, 25, 8, 242).intern() + this.itemKey, throwable, true, true, true);
			// Returning early means the counter steps below run only after a successful init.
			return;
		}
		int next = guardCounter + 3;
		lastState = next % 128;
		if (next % 2 == 0) {
			// throws a NullPointerException when the counter comes out even
			((AdManager$10) null).super$hashCode();
		}
	}

	private AdManager owner;
	private String itemKey;
	private Context context;
	private String pageName;
	private List items;

	/**
	 * Subtracted from every character in the additive branch of decodeString.
	 */
	private static int decodeShift = 145;
	/**
	 * Shared by all instances and kept in the 0 to 127 range by the modulo steps.
	 */
	private static int guardCounter = 0;
	private static int lastState = 1;

	/**
	 * Each of the expectedKeyLen output chars is keyMod plus the encoded char minus decodeShift,
	 * so encoded must hold at least that many chars; with keyMod 247 and decodeShift 145, char 65
	 * becomes 167.
	 */
	private static String decodeString(String encoded, boolean reverse, int expectedKeyLen, int shiftAmount, int keyMod) {
		final int startIndex = 0;
		char[] encodedArray = encoded != null ? encoded.toCharArray() : null;
		int n = expectedKeyLen;
		char[] decodedArray = new char[n];
		int i = startIndex;
		while (i < n) {
			int next = guardCounter + 5;
			lastState = next % 128;
			if (next % 2 == 0) {
				decodedArray[i] = (char) (keyMod % encodedArray[i]);
				decodedArray[i] = (char) (decodedArray[i] >>> decodeShift);
				i += 63;
			} else {
				decodedArray[i] = (char) (keyMod + encodedArray[i]);
				decodedArray[i] = (char) (decodedArray[i] - decodeShift);
				++i;
			}
		}

		// rotate the characters left by shiftAmount
		int shift = shiftAmount;
		// Rotates left by shift, which must not exceed the length; "abcde" with shift 2 becomes
		// "cdeab".
		if (shift > 0) {
			// Both copies read from this snapshot, since writing straight into decodedArray would
			// overwrite chars still to be moved.
			char tempArray[] = new char[decodedArray.length];
			System.arraycopy(decodedArray, 0, tempArray, 0, decodedArray.length);
			System.arraycopy(tempArray, 0, decodedArray, decodedArray.length - shift, shift);
			System.arraycopy(tempArray, shift, decodedArray, 0, decodedArray.length - shift);
		}

		if (reverse) {
			int next = guardCounter + 3;
			lastState = next % 128;
			char[] decodedArrayCopy = new char[n];
			int i2 = startIndex;
			while (i2 < n) {
				int step = lastState + 109;
				guardCounter = step % 128;
				if (step % 2 != 0) {
					decodedArrayCopy[i2] = decodedArray[n / i2 * 1];
					i2 += 32;
				} else {
					// Mirrors index i2 to n - i2 - 1, so "cdeab" becomes "baedc".
					decodedArrayCopy[i2] = decodedArray[n - i2 - 1];
					++i2;
				}
			}
			decodedArray = decodedArrayCopy;
		}

		String tempStr = new String(decodedArray);
		return tempStr;
	}

	private int super$hashCode() {
		return super.hashCode();
	}
}
