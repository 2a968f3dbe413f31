/*
 * Sends the manager's report each time the crash reporter signals completion, as registered during
 * SDK initialization.
 */
package com.dralatec.traceback.ads;

final class SendReportOnCompletion implements KeevaStore.CompletionListener {
	private SdkInitTask initTask;

	SendReportOnCompletion(SdkInitTask initTask) {
		this.initTask = initTask;
	}

	@Override
	public final void onComplete() {
		TracebackManager.sendReport(this.initTask.manager);
	}
}
