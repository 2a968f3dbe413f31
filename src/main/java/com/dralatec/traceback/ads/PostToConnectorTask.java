/*
 * Last hop, run from the main thread. It reaches the ad manager through the scheduler's
 * originating task and posts a PostCallbackTask wrapping this object to the agent's connector
 * handler.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PostToConnectorTask extends SafeRunnable {
	PostToConnectorTask(ScheduleConnectorPost scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public final void safeRun() {
		AdManager2.getAgent(scheduler.task.adManager).getConnectorHandler().post(
				new PostCallbackTask(PostToConnectorTask.this));
	}

	final ScheduleConnectorPost scheduler;
}
