/*
 * Posts each touch to the connector thread and returns false, so the touch stays unconsumed.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class PostingTouchListener implements View.OnTouchListener {
	
	final ReplaceTouchListenerTask outer;
	
	PostingTouchListener(ReplaceTouchListenerTask outer) {
		this.outer = outer;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Copied with obtain, since the framework may recycle the original event after onTouch
		// returns.
		outer.handler.postOnConnectorThread(new TouchForwardTask(this, view, MotionEvent.obtain(event)));
		return false;
	}
}
