package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

final class SdkInitTask extends SafeRunnable {

	SdkInitTask(TracebackManager manager, DralatecLogLevel logLevel, String apiKey, Application application, boolean testMode, Activity activity, boolean analyticsEnabled, boolean adsEnabled, boolean crossPromotionEnabled, boolean liveEventsEnabled, String userId) {
		this.manager = manager;
		this.logLevel = logLevel;
		this.apiKey = apiKey;
		this.application = application;
		this.testMode = testMode;
		this.activity = activity;
		this.analyticsEnabled = analyticsEnabled;
		this.adsEnabled = adsEnabled;
		this.crossPromotionEnabled = crossPromotionEnabled;
		this.liveEventsEnabled = liveEventsEnabled;
		this.userId = userId;
	}

	// Decodes an obfuscated string literal from the character table.
	private static String decodeLiteral(boolean reverse, int[] params, String mask) {
		try {
			Object maskData = mask;
			int step = j + 63;
			i = step % 128;
			maskBlock: {
				if ((step % 2 == 0 ? 46 : 60) != 46) {
					if ((mask != null ? 1 : 0) == 0) {
						break maskBlock;
					}
				} else {
					int present;
					try {
						int unused = ((Object[]) null).length;
						present = mask != null ? 1 : 0;
					} catch (Throwable e) {
						throw e;
					}
					if (present == 0) {
						break maskBlock;
					}
				}
				int next = i + 3;
				j = next % 128;
				if (next % 2 != 0) {
					maskData = mask.getBytes("");
					try {
						int unused = 22 / 0;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					maskData = mask.getBytes("");
				}
			}

			byte[] maskBytes = (byte[]) maskData;
			int offset = params[0];
			int count = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = keyChar;
			char[] chars = new char[count];
			System.arraycopy(table, offset, chars, 0, count);
			char[] decoded;
			if ((maskBytes != null ? 41 : 73) != 73) {
				int next = i + 11;
				j = next % 128;
				int index;
				char previous;
				if ((next % 2 != 0 ? 0 : 1) != 1) {
					decoded = new char[count];
					index = 0;
					previous = '\u0001';
				} else {
					decoded = new char[count];
					index = 0;
					previous = '\0';
				}

				for (; index < count; index++) {
					if (maskBytes[index] == 1) {
						decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
					} else {
						decoded[index] = (char) ((chars[index] << 1) - previous);
					}
					previous = decoded[index];
				}
			} else {
				decoded = chars;
			}

			if (rotation > 0) {
				char[] copy = new char[count];
				System.arraycopy(decoded, 0, copy, 0, count);
				int split = count - rotation;
				System.arraycopy(copy, 0, decoded, split, rotation);
				System.arraycopy(copy, rotation, decoded, 0, split);
			}

			char[] result;
			if (reverse) {
				result = new char[count];
				for (int k = 0; k < count; k++) {
					result[k] = decoded[count - k - 1];
				}
			} else {
				result = decoded;
			}

			if ((shift > 0 ? 0 : 1) == 0) {
				int next = j + 75;
				i = next % 128;
				int parity = next % 2;
				for (int k = 0; (k < count ? 1 : 0) == 1; k++) {
					result[k] -= params[2];
				}
			}

			return new String(result);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private static int i = 1;
	private static int j = 0;
	private static char[] keyChar = {};

	@Override
	public final void safeRun() {
		try {
			TracebackManager.setLogLevel(this.manager, this.logLevel);
			this.manager.setInitialized(true);
			TracebackLogger.logDebug(decodeLiteral(false, new int[]{}, "").intern(), decodeLiteral(true, new int[]{}, "").intern() + this.apiKey);

			Context ctxt = application.getApplicationContext();
			SessionSaver.from(ctxt).save();

			TracebackManager.setTestMode(this.manager, this.testMode);
			if (this.testMode) {
				TracebackLogger.logError(decodeLiteral(false, new int[]{}, "").intern(), decodeLiteral(true, new int[]{}, "").intern());
			}

			// Probe for an optional class; its absence is ignored.
			try {
				Class.forName(decodeLiteral(false, new int[]{}, "").intern());
			} catch (Throwable ignored) {
			}

			if (this.activity != null) {
				DeviceInfo2.initFromActivity(activity);
			}else {
				DeviceInfo2.init(application);
			}

			TracebackManager.getSessionState(this.manager).setLabel(this.apiKey);
			TracebackManager.getSessionState(manager).setFlagged(this.analyticsEnabled);
			TracebackManager.getSessionState(manager).setActive(this.adsEnabled);
			TracebackManager.getSessionState(manager).setEnabled(this.crossPromotionEnabled);

			Context applicationContext = application.getApplicationContext();
			TracebackManager.initContext(manager, applicationContext);

			TracebackManager.setUploader(manager, new Uploader(applicationContext));
			TracebackManager.setStore(manager, new KeevaStore(applicationContext, TracebackManager.getIdentity(manager).getKey(), new String(new char[0])));

			ConfigStore.getInstance().init(applicationContext, TracebackManager.getUploader(this.manager), TracebackManager.getIdentity(this.manager), TracebackManager.getStore(this.manager));
			TracebackManager.setAdConfig(manager, new AdConfig(applicationContext, TracebackManager.getUploader(manager), TracebackManager.getIdentity(manager).getUserId()));

			String deviceId = DeviceInfo2.getUniqueId(applicationContext);

			ConfigStore.getInstance().addListener(new ForegroundSessionListener(this, deviceId));
			ConfigStore.getInstance().addForegroundListener(new FlushOnForegroundListener(this));
			ConfigStore.getInstance().addListener(TracebackManager.getAgent(this.manager));
			TracebackManager.startTimeSync(manager, applicationContext);

			TracebackManager.setCrashReporter(manager, new CrashReporter(applicationContext, TracebackManager.getSessionState(this.manager), TracebackManager.getIdentity(this.manager), activity != null,
					deviceId
			));

			if (this.manager.isTestMode() || TracebackManager.isEventsShown(this.manager)) {
				TracebackManager.getCrashReporter(manager).addEventListener(new LocalEventForwarder(this));
			}

			TracebackManager.getCrashReporter(manager).addCompletionListener(new SendReportOnCompletion(this));

			TracebackManager.setAnalyticsManager(manager, ResourceScope.newBridge(applicationContext, TracebackManager.getCrashReporter(manager)));
			TracebackManager.setUpAdEventSender(manager, applicationContext);

			StatusCollector reporter = new StatusCollector(new StatusReportCallback(this));

			TracebackManager.setAdManager(manager, new AdManager2(applicationContext, TracebackManager.getAgent(manager), TracebackManager.getCrashReporter(manager), deviceId, this.liveEventsEnabled, reporter));
			TracebackManager.getAdManager(manager).addAdListener(new AppAdListenerForwarder(this));
			TracebackManager.getAdManager(manager).addConnectorListener(new AppStatusListenerForwarder(this));
			TracebackManager.getAdManager(manager).setCustomData(new AppCustomDataForwarder(this));
			TracebackManager.getAdManager(manager).start(applicationContext, null);

			TracebackLogger.debugAlways(decodeLiteral(false, new int[]{}, "").intern(), decodeLiteral(true, new int[]{}, null).intern() + TracebackManager.getIdentity(this.manager).getInstallationId());
			Context userContext = (activity != null) ? activity : applicationContext;
			TracebackManager.startActivityTracking(this.manager, userContext, userId, activity != null);

			if(crossPromotionEnabled){
				TracebackManager.getAnalyticsManager(this.manager).init(applicationContext);
			}

			TracebackManager.updateBatteryInfo(applicationContext);
			TracebackManager.startFrameTicker(this.manager);
			TracebackManager.setStarted(this.manager, true);
			TracebackManager.notifyStarted(this.manager);
		} catch (Throwable throwable) {
			ErrorLogger.logWithFlags(decodeLiteral(false, new int[]{}, "").intern(), decodeLiteral(true, new int[]{}, null).intern(), throwable, true, false, true);
			TracebackManager.setStarted(this.manager, false);
		}

	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


	final TracebackManager manager;
	private DralatecLogLevel logLevel;
	private String apiKey;
	private Application application;
	private boolean testMode;
	private Activity activity;
	private boolean analyticsEnabled;
	private boolean adsEnabled;
	private boolean crossPromotionEnabled;
	private boolean liveEventsEnabled;
	private String userId;
}
