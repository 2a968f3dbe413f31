/*
 * Deferred task posted by PlaybackTask. It evaluates the tap handler on the connector thread and
 * discards the result.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class PlaybackTaskRunner extends SafeRunnable {

	private PlaybackTask parent;
	private List list;

	PlaybackTaskRunner(PlaybackTask parent, List list) {
		this.parent = parent;
		this.list = list;
	}

	@Override
	public final void safeRun() {
		parent.handler.evaluate(parent.callback, parent.context, list);
	}
}
