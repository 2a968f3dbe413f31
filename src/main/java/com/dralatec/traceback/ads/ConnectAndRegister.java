/*
 * Copies the store's current config onto the ad manager, then sets it up and runs the callback,
 * either at once or from a listener when live events are enabled. It also registers a foreground
 * listener that reapplies the config, writes a debug log entry and asks the ad manager to set up
 * again whenever that listener's onForeground runs.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class ConnectAndRegister extends SafeRunnable {
	ConnectAndRegister(AdManager2 adManager, Context context, Runnable callback) {
		this.adManager = adManager;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void safeRun() {
		// Applied before the live-events check and before any setup call below, so both start from
		// the store's current config.
		AdManager2.setAdsConfig(adManager, ConfigStore.getInstance().getConfig());

		// With live events enabled, setup and the callback wait until the listener's onForeground
		// runs; otherwise they run now, on this thread.
		if (AdManager2.isLiveEventsEnabled(adManager)) {
			ConfigStore.getInstance().addListener(new ForegroundListener() {
				@Override
				public final void onForeground() {
					AdManager2.setUpAndNotify(adManager, context, ClassChecker.names(), callback);
				}
			});
		} else {
			AdManager2.setUpAndNotify(adManager, context, ClassChecker.names(), callback);
		}

		// Registered in both branches, so it refreshes the config and reruns setup apart from the
		// one-time setup above.
		ConfigStore.getInstance().addForegroundListener(new ForegroundListener() {
			private static int flowIndex = 1;
			private static int flowCounter;
			private static char[] encoded = {};
			private static long key = 654118799618374064L;

			// 从编码数组中还原字符串
			private static String decode(char mask, int length, int offset) {
				int flow = flowCounter + 113;
				flowIndex = flow % 128;
				char[] chars;
				int index;
				if ((flow % 2 == 0 ? 58 : 77) != 77) {
					chars = new char[length];
					index = 1;
				} else {
					chars = new char[length];
					index = 0;
				}
				while (index < length) {
					int loopFlow = flowCounter + 57;
					flowIndex = loopFlow % 128;
					if ((loopFlow % 2 == 0 ? 66 : 46) != 66) {
						chars[index] = (char) (int) (encoded[offset + index] ^ index * key ^ mask);
						index++;
						continue;
					}
					chars[index] = (char) (int) (encoded[offset / index] + (index - key) & mask);
					index += 41;
				}
				return new String(chars);
			}

			@Override
			public final void onForeground() {
				int flow = flowCounter + 61;
				flowIndex = flow % 128;
				int parity = flow % 2;
				AdManager2.setAdsConfig(adManager, ConfigStore.getInstance().getConfig());
				// Tag and message are both rebuilt by decode from adjacent slices of encoded: the
				// tag from chars 0 to 15, the message from chars 16 to 47.
				TracebackLogger.debugAlways(decode('\u73f2', 16, 0).intern(),
						decode('\0', 32, 16).intern());
				AdManager2.setUpAgain(adManager);
				int nextFlow = flowIndex + 119;
				flowCounter = nextFlow % 128;
				int nextParity = nextFlow % 2;
			}
		});
	}

	final AdManager2 adManager;
	final Context context;
	final Runnable callback;
}
