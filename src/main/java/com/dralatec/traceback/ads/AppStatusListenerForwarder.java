/*
 * Relays connector status updates (network name, status text, color) to the manager's current
 * status listener, fetched on each call; updates are dropped while none is registered.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class AppStatusListenerForwarder implements ConnectorStatusListener {
	private SdkInitTask initTask;

	AppStatusListenerForwarder(SdkInitTask initTask) {
		this.initTask = initTask;
	}

	@Override
	public final void onStatusReceived(String networkName, String statusText, String color) {
		if (TracebackManager.getStatusListener(this.initTask.manager) != null) {
			TracebackManager.getStatusListener(this.initTask.manager).onStatusReceived(networkName, statusText, color);
		}
	}
}
