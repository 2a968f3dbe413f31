package com.dralatec.traceback.ads;

final class FlushOnForegroundListener implements ForegroundListener {
	private SdkInitTask outer;

	FlushOnForegroundListener(SdkInitTask outer) {
		this.outer = outer;
	}

	@Override
	public final void onForeground() {
		TracebackManager.flushEvents(this.outer.outer);
	}
}
