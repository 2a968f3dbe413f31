package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class StatusReportCallback implements StatusCollector.Callback2 {
	private SdkInitTask initTask;

	StatusReportCallback(SdkInitTask initTask) {
		this.initTask = initTask;
	}

	@Override
	public final void onReportReady(JSONObject report) {
		int step = j + 91;
		i = step % 128;
		int parity = step % 2;
		TracebackManager.getCrashReporter(this.initTask.manager).sendEvent(decodeLiteral((byte) 0, 672716649, (short) -40, -100, 1276942532).intern(), report);
		int next = j + 41;
		i = next % 128;
		int nextParity = next % 2;
	}

	// Decodes an obfuscated string literal from the key tables.
	private static String decodeLiteral(byte mask, int firstChar, short step, int lengthSeed, int index) {
		StringBuilder init = new StringBuilder();
		int length = lengthSeed + numKeys;
		int fromTable;
		if ((length == -1 ? 52 : 51) != 51) {
			fromTable = 1;
		} else {
			fromTable = 0;
		}
		if ((fromTable != 0 ? 28 : 62) != 62) {
			int next = i + 87;
			j = next % 128;
			if (next % 2 != 0) {
				byte[] keys = byteKeys;
				int useShorts;
				try {
					((StatusReportCallback) null).superHashCode();
					useShorts = keys != null ? 0 : 1;
				} catch (Throwable e) {
					throw e;
				}
				if (useShorts == 1) {
					length = (short) (shortKeys[midCod + index] + numKeys);
				} else {
					length = (byte) (byteKeys[midCod + index] + numKeys);
				}
			} else if (byteKeys == null) {
				length = (short) (shortKeys[midCod + index] + numKeys);
			} else {
				length = (byte) (byteKeys[midCod + index] + numKeys);
			}
		}

		if (length > 0) {
			int position = index + length - 2 + midCod + (fromTable != 0 ? 1 : 0);
			char c = (char) (firstChar + s);
			init.append(c);

			for (int b = 1; (b < length ? 1 : 0) == 1; b++) {
				int nextPosition;
				if (byteKeys != null) {
					int next = i + 53;
					j = next % 128;
					if ((next % 2 != 0 ? 0 : 49) != 0) {
						byte[] keys = byteKeys;
						nextPosition = position - 1;
						c += (byte) (keys[position] + step) ^ mask;
					} else {
						byte[] keys = byteKeys;
						nextPosition = position + 101;
						c <<= (byte) (keys[position] % step) ^ mask;
					}
				} else {
					short[] keys = shortKeys;
					nextPosition = position - 1;
					c += (short) (keys[position] + step) ^ mask;
					int next = j + 113;
					i = next % 128;
					int parity = next % 2;
				}
				position = nextPosition;
				init.append(c);
			}
		}

		return init.toString();
	}

	private int superHashCode() {
		return super.hashCode();
	}

	private static int i = 1;
	private static int j;
	private static short[] shortKeys;
	private static int numKeys = 107;
	private static byte[] byteKeys = {};
	private static int midCod = -1276942532;
	private static int s = -672716535;
}
