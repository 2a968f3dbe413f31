package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PostToConnectorTask extends SafeRunnable {
	PostToConnectorTask(ScheduleConnectorPost scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public final void safeRun() {
		AdManager2.getAgent(scheduler.task.adManager).getConnectorHandler().post(
				new AvClosure7x2x3x3(PostToConnectorTask.this));
	}

	final ScheduleConnectorPost scheduler;
}
