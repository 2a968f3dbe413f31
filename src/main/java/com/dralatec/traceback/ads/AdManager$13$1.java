/*
 * Prepares the ad item held by an AdManager$13, posts a completed-prepare status for its ad key
 * and logs the item name. onThrowableCaught handles a throwable instead: it sets a false flag in
 * the item's JSON entry, posts a failed-prepare status and logs the error twice. All tags and
 * messages come from decodeStringTable, which slices a static char table, then may transform,
 * rotate, reverse and offset the slice.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prepares the ad item of the enclosing task and reports the outcome.
 */
final class AdManager$13$1 extends SafeRunnable
{
	/**
	 * adItem, adManager and adKey are read from this parent at each use, not copied.
	 */
	AdManager$13$1(final AdManager$13 parent) {
		this.parent = parent;
	}

	@Override
	public final void safeRun() {
		// The completed status is posted only if prepare returns normally.
		this.parent.adItem.prepare();
		TaskRunner.post(new StatusCollector$5(AdManager.getStatusCollector(this.parent.adManager), this.parent.adKey, AdOutcome.Completed.PREPARE));
		Log2.debugAlways(decodeStringTable("", false, new int[]{}).intern(), parent.adItem.getName() + decodeStringTable("", false, new int[]{}).intern());
		int next = lastState + 73;
		stateCounter = next % 128;
		if (next % 2 != 0) {
			// throws an ArithmeticException when the counter comes out odd
			int quotient = 8 / 0;
		}
	}

	@Override
	public final void onThrowableCaught(Throwable throwable) {
		int next = lastState + 99;
		stateCounter = next % 128;
		// A JSONException from this lookup and put is only logged, so the failed status below is
		// still posted.
		try {
			((JSONObject) AdManager.getAdDataJsonFor(this.parent.adManager).get(parent.adItem.getKey())).put(decodeStringTable("", false, new int[]{}).intern(), false);
		}
		catch (JSONException e) {
			Log2.exception(decodeStringTable("", false, new int[]{}).intern(), decodeStringTable("", false, new int[]{}).intern(), e);
		}
		// Failure status goes through TaskRunner.post, like the completed status in safeRun.
		TaskRunner.post(new StatusCollector$3(AdManager.getStatusCollector(this.parent.adManager), this.parent.adKey, AdOutcome.Failed.PREPARE));
		ErrorLogger.logWithFlags(decodeStringTable("", false, new int[]{}).intern(), decodeStringTable("", false, new int[]{}).intern() + parent.adItem.getName() + decodeStringTable("", false, new int[]{}).intern(), throwable, true, true, true);
		Log2.logError(decodeStringTable("", true, new int[]{}).intern(), decodeStringTable("", false, new int[]{}).intern() + parent.adItem.getName() + decodeStringTable("", false, new int[]{}).intern());
		int after = stateCounter + 25;
		lastState = after % 128;
		if (after % 2 == 0) {
			// throws a NullPointerException when the counter comes out even
			((AdManager$13$1) null).super$hashCode();
		}
	}

	/**
	 * Static counters shared by every instance, each kept within 0 to 127.
	 */
	private static int stateCounter = 0;
	private static int lastState = 1;

	private AdManager$13 parent;

	/**
	 * Source table that decodeStringTable slices by start index and length.
	 */
	private static char[] tableChars = {  };

	/**
	 * indexTable needs at least four entries: start index, length, a value subtracted from each
	 * char, and a rotation pivot.
	 */
	private static String decodeStringTable(String encodedString, boolean reverseString, int[] indexTable) {
		try {
			int next = lastState + 125;
			stateCounter = next % 128;
			byte[] alteredChars = (encodedString != null) ? encodedString.getBytes("") : null;
			int tabIndex = indexTable[0];
			int length = indexTable[1];
			int charOffset = indexTable[2];
			int pivotIndex = indexTable[3];

			char[] requestedArray = new char[length];
			System.arraycopy(tableChars, tabIndex, requestedArray, 0, length);
			char[] decodedArray;
			// With no encoded string, the table slice is used unchanged.
			if (alteredChars == null) {
				decodedArray = requestedArray;
			} else {
				int step = lastState + 69;
				stateCounter = step % 128;
				decodedArray = new char[length];
				char state = '\0';
				// Each output char is the table char doubled, plus one where the byte is 1, minus
				// the previous output; chars 50 and 60 with bytes 1 and 0 give 101, then 120 - 101
				// = 19.
				for (int i = 0; i < length; ++i) {
					if (alteredChars[i] == 1) {
						decodedArray[i] = (char) (((requestedArray[i] << 0x1) + 1) - state);
						int bitStep = stateCounter + 95;
						lastState = bitStep % 128;
					} else {
						decodedArray[i] = (char) ((requestedArray[i] << 0x1) - state);
					}
					state = decodedArray[i];
				}
			}

			// Rotates left by pivotIndex, moving the first pivotIndex chars to the end.
			if (pivotIndex > 0) {
				int step = stateCounter + 45;
				lastState = step % 128;
				char temp[] = new char[decodedArray.length];
				System.arraycopy(decodedArray, 0, temp, 0, decodedArray.length);
				System.arraycopy(temp, 0, decodedArray, decodedArray.length - pivotIndex, pivotIndex);
				System.arraycopy(temp, pivotIndex, decodedArray, 0, decodedArray.length - pivotIndex);
			}

			char[] reversedArray;
			if (reverseString) {
				int step = lastState + 41;
				stateCounter = step % 128;
				reversedArray = new char[length];
				int i = (step % 2 != 0) ? 1 : 0;
				while (i < length) {
					int inner = lastState + 31;
					stateCounter = inner % 128;
					if (inner % 2 != 0) {
						reversedArray[i] = decodedArray[(length >>> i) % 1];
						i += 104;
					} else {
						// Mirrors index i to length - i - 1.
						reversedArray[i] = decodedArray[length - i - 1];
						++i;
					}
				}
			} else {
				reversedArray = decodedArray;
			}

			// Subtracts indexTable[2] from every char, so an offset of 3 turns 'd' into 'a'.
			if (charOffset > 0) {
				for (int i = 0; i < length; ++i) {
					int step = lastState + 121;
					stateCounter = step % 128;
					reversedArray[i] -= indexTable[2];
				}
			}

			String decodedString = new String(reversedArray);

			return decodedString;
		} catch (Throwable thrown) {
			// Any throwable, including a checked one from getBytes, escapes unchanged without a
			// throws clause.
			throw rethrow(thrown);
		}
	}

	// rethrows any throwable, checked or not, unchanged
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked throwable pass the compiler as if it were
		// unchecked.
		throw (T) thrown;
	}

	/**
	 * Calls Object's hashCode through super, bypassing any override.
	 */
	private int super$hashCode() {
		return super.hashCode();
	}
}
