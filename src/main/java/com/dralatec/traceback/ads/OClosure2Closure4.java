package com.dralatec.traceback.ads;

final class OClosure2Closure4 implements KeevaStore.CompletionListener {
	private OClosure2 outer;

	OClosure2Closure4(OClosure2 outer) {
		this.outer = outer;
	}

	@Override
	public final void onComplete() {
		TracebackManager.sendReport(this.outer.outer);
	}
}
