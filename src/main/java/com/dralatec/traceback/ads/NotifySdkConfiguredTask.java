package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class NotifySdkConfiguredTask extends SafeRunnable {
	private TracebackManager outer;

	NotifySdkConfiguredTask(TracebackManager outer) {
		this.outer = outer;
	}

	@Override
	public final void safeRun() throws Exception {
		if(TracebackManager.getSdkListener(this.outer) != null) {
			TracebackManager.getSdkListener(this.outer).onSdkConfigured();
			TracebackManager.clearSdkListener(this.outer);
		}

	}

}
