package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class OClosure2Closure10 implements ConnectorStatusListener {
	private OClosure2 outer;

	OClosure2Closure10(OClosure2 outer) {
		this.outer = outer;
	}

	@Override
	public final void onStatusReceived(String networkName, String statusText, String color) {
		if (TracebackManager.getStatusListener(this.outer.outer) != null) {
			TracebackManager.getStatusListener(this.outer.outer).onStatusReceived(networkName, statusText, color);
		}
	}
}
