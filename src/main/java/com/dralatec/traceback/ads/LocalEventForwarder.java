package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class LocalEventForwarder implements CrashReporter.EventListener2 {
	private SdkInitTask outer;

	LocalEventForwarder(SdkInitTask outer) {
		this.outer = outer;
	}

	@Override
	public void onEventReceived(JSONObject event) {
		LocalEventManager.post(TracebackManager.getContext(this.outer.outer), ReportKeys.eventChannel, event);
	}
}
