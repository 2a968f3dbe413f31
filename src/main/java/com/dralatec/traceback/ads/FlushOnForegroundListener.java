/*
 * Flushes the manager's events each time the app comes to the foreground, as registered with the
 * config store.
 */
package com.dralatec.traceback.ads;

final class FlushOnForegroundListener implements ForegroundListener {
	private SdkInitTask initTask;

	FlushOnForegroundListener(SdkInitTask initTask) {
		this.initTask = initTask;
	}

	@Override
	public final void onForeground() {
		TracebackManager.flushEvents(this.initTask.manager);
	}
}
