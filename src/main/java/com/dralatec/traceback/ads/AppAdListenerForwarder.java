/*
 * Relays ad-displayed and ad-closed callbacks to the app's ad listener, which it reads from the
 * manager it reaches through the init task.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class AppAdListenerForwarder implements AdListener {
	private SdkInitTask initTask;

	AppAdListenerForwarder(SdkInitTask initTask) {
		this.initTask = initTask;
	}

	@Override
	public final void adDisplayed(String provider, Advertising.AdType adType) {
		// The listener is looked up on every call rather than cached, so one set later is used;
		// calls are dropped while none is set.
		if (TracebackManager.getAdListener(this.initTask.manager) != null) {
			TracebackManager.getAdListener(this.initTask.manager).adDisplayed(provider, adType);
		}
	}

	@Override
	public final void adClosed(String provider, Advertising.AdType adType) {
		if (TracebackManager.getAdListener(this.initTask.manager) != null) {
			TracebackManager.getAdListener(this.initTask.manager).adClosed(provider, adType);
		}
	}
}
