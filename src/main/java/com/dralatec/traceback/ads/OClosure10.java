package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class OClosure10 extends SafeRunnable {
	private TracebackManager outer;

	OClosure10(TracebackManager outer) {
		this.outer = outer;
	}

	@Override
	public final void safeRun() throws Exception {
		if(TracebackManager.access$6100(this.outer) != null) {
			TracebackManager.access$6100(this.outer).onSdkConfigured();
			TracebackManager.access$6000(this.outer);
		}

	}

}
