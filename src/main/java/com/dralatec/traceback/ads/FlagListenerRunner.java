/*
 * Deferred task that FlagListener queues when its flag is off. It performs the same handler
 * evaluation FlagListener would have done inline, but on the connector thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

final class FlagListenerRunner extends SafeRunnable {
	private FlagListener parent;
	private Context context;
	private Intent intent;

	FlagListenerRunner(FlagListener parent, Context context, Intent intent) {
		this.parent = parent;
		this.context = context;
		this.intent = intent;
	}

	@Override
	public final void safeRun() {
		// Passes the parent receiver as the first event value, so the handler sees the same
		// arguments as on the synchronous path.
		parent.handler.evaluate(parent.callback, parent.bridge, ListenerEventHelper.prependArgs(parent.list, new Object[]{parent, context, intent}));
	}
}
