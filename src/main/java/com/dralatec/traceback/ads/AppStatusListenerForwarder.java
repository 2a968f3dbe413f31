package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class AppStatusListenerForwarder implements ConnectorStatusListener {
	private SdkInitTask outer;

	AppStatusListenerForwarder(SdkInitTask outer) {
		this.outer = outer;
	}

	@Override
	public final void onStatusReceived(String networkName, String statusText, String color) {
		if (TracebackManager.getStatusListener(this.outer.outer) != null) {
			TracebackManager.getStatusListener(this.outer.outer).onStatusReceived(networkName, statusText, color);
		}
	}
}
