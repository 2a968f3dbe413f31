package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that forwards to the original listener asynchronously.
 */
final class ApClosure12x1 implements View.OnTouchListener {
	
	final ApClosure12 outer;
	
	ApClosure12x1(ApClosure12 outer) {
		this.outer = outer;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		outer.handler.postOnConnectorThread(new ApClosure12x1x4(this, view, MotionEvent.obtain(event)));
		// Returns false without waiting for the original listener, so its return value is never
		// used and the touch is never consumed here.
		return false;
	}
}
