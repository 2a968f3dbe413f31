package com.dralatec.traceback.ads;

final class ForegroundSessionListener implements ForegroundListener {
	ForegroundSessionListener(SdkInitTask initTask, String deviceId) {
		this.initTask = initTask;
		this.deviceId = deviceId;
	}

	@Override
	public final void onForeground() {
		int step = i + 111;
		j = step % 128;
		int parity = step % 2;
		TracebackManager.setSessionReady(this.initTask.manager);
		if ((!ConfigStore.getInstance().hasValue(decodeLiteral(6, "", (byte) 71).intern(), this.deviceId) ? 1 : 0) != 0) {
			int next = i + 75;
			j = next % 128;
			if ((next % 2 == 0 ? 1 : 0) != 1) {
				TracebackManager.sendReport(this.initTask.manager);
			} else {
				TracebackManager.sendReport(this.initTask.manager);
				try {
					int unused = 46 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
		}
	}

	// Decodes an obfuscated string literal pairwise through the character table.
	private static String decodeLiteral(int length, String source, byte shift) {
		Object chars = source;
		int index = 0;
		if ((source != null ? 1 : 0) != 0) {
			int step = i + 61;
			j = step % 128;
			if ((step % 2 == 0 ? 25 : 70) != 70) {
				chars = source.toCharArray();
				try {
					int unused = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				chars = source.toCharArray();
			}
		}

		char[] input = (char[]) chars;
		char[] table = ForegroundSessionListener.mapChar;
		char key = keyChar;
		char[] output = new char[length];
		if ((length % 2 != 0 ? 1 : 0) == 1) {
			length--;
			output[length] = (char) (input[length] - shift);
		}

		if ((length > 1 ? 45 : 14) == 45) {
			while (index < length) {
				int step = i + 85;
				j = step % 128;
				int parity = step % 2;
				char first = input[index];
				int pairIndex = index + 1;
				char second = input[pairIndex];
				if (first == second) {
					int next = i + 53;
					j = next % 128;
					int nextParity = next % 2;
					output[index] = (char) (first - shift);
					output[pairIndex] = (char) (second - shift);
				} else {
					int firstRow = CharMath.rowOf(first, key);
					int firstCol = CharMath.columnOf(first, key);
					int secondRow = CharMath.rowOf(second, key);
					int secondCol = CharMath.columnOf(second, key);
					if (firstCol == secondCol) {
						int shiftedFirstRow = CharMath.shift(firstRow, key);
						int shiftedSecondRow = CharMath.shift(secondRow, key);
						int firstIndex = CharMath.cellIndex(shiftedFirstRow, firstCol, key);
						int secondIndex = CharMath.cellIndex(shiftedSecondRow, secondCol, key);
						output[index] = table[firstIndex];
						output[pairIndex] = table[secondIndex];
					} else if (firstRow == secondRow) {
						int shiftedFirstCol = CharMath.shift(firstCol, key);
						int shiftedSecondCol = CharMath.shift(secondCol, key);
						int firstIndex = CharMath.cellIndex(firstRow, shiftedFirstCol, key);
						int secondIndex = CharMath.cellIndex(secondRow, shiftedSecondCol, key);
						output[index] = table[firstIndex];
						output[pairIndex] = table[secondIndex];
					} else {
						int firstIndex = CharMath.cellIndex(firstRow, secondCol, key);
						int secondIndex = CharMath.cellIndex(secondRow, firstCol, key);
						output[index] = table[firstIndex];
						output[pairIndex] = table[secondIndex];
						int next = j + 11;
						i = next % 128;
						int nextParity = next % 2;
					}
				}
				index += 2;
				int after = j + 67;
				i = after % 128;
				int afterParity = after % 2;
			}
		}

		return new String(output);
	}

	private String deviceId;
	private static int j = 1;
	private static char[] mapChar = {};
	private static int i;
	private static char keyChar = '\u0003';
	private SdkInitTask initTask;
}
