/*
 * Middle hop, run on the background thread. It queues a PostToConnectorTask to the main thread and
 * keeps the originating task reachable through this object.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ScheduleConnectorPost extends SafeRunnable {
	ScheduleConnectorPost(DeferredConnectorTask task) {
		this.task = task;
	}

	@Override
	public final void safeRun() {
		Dispatcher.postToMainThread(new PostToConnectorTask(
				ScheduleConnectorPost.this));
	}

	final DeferredConnectorTask task;
}
