/*
 * Defers one local event: when run, passes the stored JSON object and argument array to the event
 * field of the ConnectorThreadLocalEvent that created it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class LocalEventTask extends SafeRunnable {
	
	private JSONObject object;
	private Object[] args;
	private ConnectorThreadLocalEvent owner;
	
	LocalEventTask(ConnectorThreadLocalEvent owner, JSONObject object, Object[] args) {
		this.owner = owner;
		this.object = object;
		this.args = args;
	}
	
	@Override
	public final void safeRun() {
		owner.event.onEvent(object, args);
	}
}
