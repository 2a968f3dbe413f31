package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class OClosure2Closure2 implements CrashReporter.EventListener2 {
	private OClosure2 outer;

	OClosure2Closure2(OClosure2 outer) {
		this.outer = outer;
	}

	@Override
	public void onEventReceived(JSONObject event) {
		LocalEventManager.post(TracebackManager.getContext(this.outer.outer), ReportKeys.eventChannel, event);
	}
}
