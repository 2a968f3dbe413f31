/*
 * Deferred task posted by PairListener. On the connector thread it evaluates the handler captured
 * at post time with the parent's callback and context.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class PairListenerRunner extends SafeRunnable {

	private PairListener parent;
	private BridgeHandler handler;
	private List list;

	PairListenerRunner(PairListener parent, BridgeHandler handler, List list) {
		this.parent = parent;
		this.handler = handler;
		this.list = list;
	}

	@Override
	public final void safeRun() {
		// The handler comes from the runner, not the parent, so attach and detach runs stay
		// distinct.
		handler.evaluate(parent.callback, parent.context, list);
	}
}
