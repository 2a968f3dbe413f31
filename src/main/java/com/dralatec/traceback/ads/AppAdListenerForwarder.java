package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class AppAdListenerForwarder implements AdListener {
	private SdkInitTask outer;

	AppAdListenerForwarder(SdkInitTask outer) {
		this.outer = outer;
	}

	@Override
	public final void adDisplayed(String provider, Advertising.AdType adType) {
		if (TracebackManager.getAdListener(this.outer.outer) != null) {
			TracebackManager.getAdListener(this.outer.outer).adDisplayed(provider, adType);
		}
	}

	@Override
	public final void adClosed(String provider, Advertising.AdType adType) {
		if (TracebackManager.getAdListener(this.outer.outer) != null) {
			TracebackManager.getAdListener(this.outer.outer).adClosed(provider, adType);
		}
	}
}
