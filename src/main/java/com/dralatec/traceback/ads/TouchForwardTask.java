package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Replays a touch event to the original touch listener on the connector thread.
 */
final class TouchForwardTask extends SafeRunnable {
	
	private View view;
	private MotionEvent event;
	private PostingTouchListener owner;
	
	TouchForwardTask(PostingTouchListener owner, View view, MotionEvent event) {
		this.owner = owner;
		this.view = view;
		this.event = event;
	}
	
	@Override
	public final void safeRun() {
		// A copy of the event, so it can be used after the touch callback has returned.
		owner.outer.listener.onTouch(view, event);
	}
}
