/*
 * Reposts each event from the crash reporter onto the local event channel with the manager's
 * context; initialization registers it only in test mode or when events are shown.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class LocalEventForwarder implements CrashReporter.EventListener2 {
	private SdkInitTask initTask;

	LocalEventForwarder(SdkInitTask initTask) {
		this.initTask = initTask;
	}

	@Override
	public void onEventReceived(JSONObject event) {
		LocalEventManager.post(TracebackManager.getContext(this.initTask.manager), ReportKeys.eventChannel, event);
	}
}
