package com.dralatec.traceback.ads;

final class OClosure2Closure1 implements ForegroundListener {
	private OClosure2 outer;

	OClosure2Closure1(OClosure2 outer) {
		this.outer = outer;
	}

	@Override
	public final void onForeground() {
		TracebackManager.flushEvents(this.outer.outer);
	}
}
