package com.dralatec.traceback.ads;

final class SendReportOnCompletion implements KeevaStore.CompletionListener {
	private SdkInitTask outer;

	SendReportOnCompletion(SdkInitTask outer) {
		this.outer = outer;
	}

	@Override
	public final void onComplete() {
		TracebackManager.sendReport(this.outer.outer);
	}
}
