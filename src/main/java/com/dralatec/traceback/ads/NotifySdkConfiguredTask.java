/*
 * Tells the app's SDK listener that configuration has finished, then clears that listener, so any
 * later run of this task finds none and does nothing.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class NotifySdkConfiguredTask extends SafeRunnable {
	private TracebackManager manager;

	NotifySdkConfiguredTask(TracebackManager manager) {
		this.manager = manager;
	}

	@Override
	public final void safeRun() throws Exception {
		if(TracebackManager.getSdkListener(this.manager) != null) {
			TracebackManager.getSdkListener(this.manager).onSdkConfigured();
			TracebackManager.clearSdkListener(this.manager);
		}

	}

}
