/*
 * Starts a chain of hops. A ScheduleConnectorPost wrapping this task runs on a background thread,
 * posts to the main thread, and then reaches the agent's connector handler.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class DeferredConnectorTask extends SafeRunnable {
	DeferredConnectorTask(AdManager2 adManager, Runnable callback) {
		this.adManager = adManager;
		this.callback = callback;
	}

	@Override
	public final void safeRun() {
		Dispatcher.runOnBackgroundThread(new ScheduleConnectorPost(
				DeferredConnectorTask.this));
	}

	/**
	 * Read later through the scheduler to reach the agent's connector handler.
	 */
	final AdManager2 adManager;
	final Runnable callback;
}
